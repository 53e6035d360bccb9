// Stand-in for the Maps SDK behind SupportMapFragment (play-services-maps loads its map renderer from
// Google Play services, which this machine lacks, so getMapAsync never answers): getMapAsync delivers
// onMapReady on the main thread with this fragment's GoogleMap, whose SDK side is a MapHost (markers,
// camera, listeners). Installed for every run: src/test/resources/robolectric.properties lists it.
package host

import android.os.Handler
import android.os.Looper
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow

@Implements(value = SupportMapFragment::class, isInAndroidSdk = false)
class ShadowSupportMapFragment {
    @RealObject private lateinit var fragment: SupportMapFragment

    /** The SDK's side of this fragment's map (one map per fragment, as the SDK keeps). */
    val host: MapHost by lazy { MapHost(fragment) }

    /** As the SDK: the callback runs later on the main thread, while the fragment is still added. */
    @Implementation
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { if (fragment.isAdded) callback.onMapReady(host.map) }
    }

    companion object {
        /** The SDK's side of the map that [fragment] shows. */
        fun of(fragment: SupportMapFragment): MapHost = Shadow.extract<ShadowSupportMapFragment>(fragment).host
    }
}
