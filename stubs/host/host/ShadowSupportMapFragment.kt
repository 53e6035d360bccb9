// Stand-in for the Maps SDK behind SupportMapFragment (play-services-maps loads its map renderer from
// Google Play services, which this machine lacks, so getMapAsync never answers): getMapAsync delivers
// onMapReady on the main thread with this fragment's GoogleMap, whose SDK side is a MapHost (markers,
// camera, listeners), and its view is a plain surface on which the MapHost draws the markers (no
// tiles: a renderer is out of reach). Installed for every run: src/test/resources/robolectric.properties lists it.
package host

import android.graphics.Canvas
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow

@Implements(value = SupportMapFragment::class, isInAndroidSdk = false)
class ShadowSupportMapFragment {
    @RealObject private lateinit var fragment: SupportMapFragment

    private var made: MapHost? = null

    /** The SDK's side of this fragment's map: each new view of the fragment gets a new map, as in the SDK. */
    val host: MapHost get() = made ?: MapHost(fragment).also { made = it }

    /** The map on screen: a plain land-coloured surface with the markers drawn where they project. */
    @Implementation
    fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val map = MapHost(fragment).also { made = it }
        return object : View(inflater.context) {
            override fun onDraw(canvas: Canvas) = map.draw(canvas)
        }.apply { setBackgroundColor(LAND) }
    }

    /** As the SDK: the callback runs later on the main thread, while the fragment is still added. */
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { if (fragment.isAdded) callback.onMapReady(host.map) }
    }

    companion object {
        private const val LAND = 0xFFDCE8D2.toInt()

        /** The SDK's side of the map that [fragment] shows. */
        fun of(fragment: SupportMapFragment): MapHost = Shadow.extract<ShadowSupportMapFragment>(fragment).host
    }
}
