/*
 * Camera-idle listener for a GoogleMap that forwards each idle event to the EventListFragment's
 * cluster manager, so the clustering library can recompute clusters for the settled viewport.
 */
package app.ui.handlers;

import com.zalrenia.ski.fragments.EventListFragment;

import map.EventClusterItem;
import com.google.android.gms.maps.GoogleMap;
import com.google.maps.android.clustering.ClusterManager;
import kotlin.jvm.internal.Intrinsics;

public final class EventListSelectionCallback implements GoogleMap.OnCameraIdleListener {

    public final EventListFragment fragment;

    public EventListSelectionCallback(EventListFragment eventListFragment) {
        this.fragment = eventListFragment;
    }

    @Override
    public final void onCameraIdle() {
        EventListFragment fragment = this.fragment;
        int i = EventListFragment.initialIndex;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ClusterManager<EventClusterItem> manager = fragment.getClusterManager();
        // Throws if the fragment has no cluster manager yet, so a camera-idle event must not
        // arrive before the manager exists.
        Intrinsics.checkNotNull(manager);
        manager.onCameraIdle();
    }
}
