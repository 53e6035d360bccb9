/*
 * Renders event cluster items through the default clustering renderer. After each item's marker is
 * drawn, it loads that event by id and stores it in the marker's tag. The loads run in a scope the
 * renderer owns, and their coroutines are cancelled when the renderer is removed.
 */
package map

import android.content.Context
import app.event.Outcome
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.zalrenia.events.EventRepository
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext

/**
 * Draws the feed map's clusters and markers. Each marker's tag becomes its Event once loaded,
 * which is what the info window (EventInfoWindowAdapter) shows and opens.
 */
class EventClusterRenderer(
    context: Context,
    map: GoogleMap,
    clusterManager: ClusterManager<EventClusterItem>
) : DefaultClusterRenderer<EventClusterItem>(context, map, clusterManager) {

    /**
     * MainScope runs on the main dispatcher, so marker.tag is written on the UI thread.
     */
    private val scope = MainScope()

    override fun onRemove() {
        super.onRemove()
        // Only the children are cancelled, so the scope itself stays usable if the renderer is
        // drawn again later.
        scope.coroutineContext.cancelChildren()
    }

    override fun onClusterItemRendered(clusterItem: EventClusterItem, marker: Marker) {
        super.onClusterItemRendered(clusterItem, marker)
        // Every render launches a new load, so a marker that is rendered again fetches its event
        // again.
        scope.launch {
            // The repository is looked up from Koin's global context on each render, so Koin must
            // already be started when the map draws.
            val result = GlobalContext.get().get<EventRepository>().getSpecificEvent(clusterItem.eventId)
            // A failed load leaves the tag as it was, which may still be null.
            if (result is Outcome.ApiResultSuccess) {
                marker.tag = result.data
            }
        }
    }
}
