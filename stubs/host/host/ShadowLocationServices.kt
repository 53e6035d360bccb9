// Stand-in for Play services' fused location provider (play-services-location asks Google Play
// services, which this machine lacks, so getLastLocation fails): LocationServices hands out a
// FusedLocationProviderClient whose getLastLocation answers with the device's last known location as
// Android's LocationManager holds it, the newest fix of its providers (null when it has none). A run
// gives the device a fix as a device gets one, e.g. Robolectric's ShadowLocationManager.simulateLocation.
// Without a location permission the task fails, as Play services' does. The client's other methods are
// not served. Installed for every run: src/test/resources/robolectric.properties lists it.
package host

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.lang.reflect.Proxy

@Implements(value = LocationServices::class, isInAndroidSdk = false)
class ShadowLocationServices {
    companion object {
        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = client(activity)

        @JvmStatic @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = client(context)

        private fun client(context: Context): FusedLocationProviderClient {
            val type = FusedLocationProviderClient::class.java
            return Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { self, m, args ->
                when (m.name) {
                    "getLastLocation" -> lastLocation(context)
                    "hashCode" -> System.identityHashCode(self)
                    "equals" -> self === args!![0]
                    "toString" -> "FusedLocationProviderClient stand-in"
                    else -> throw UnsupportedOperationException("${m.name}: not served by the fused location stand-in")
                }
            } as FusedLocationProviderClient
        }

        private fun lastLocation(context: Context): Task<Location?> {
            val granted = listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
                .any { context.checkSelfPermission(it) == PackageManager.PERMISSION_GRANTED }
            if (!granted) return Tasks.forException(SecurityException("Client must have ACCESS_COARSE_LOCATION or ACCESS_FINE_LOCATION permission"))
            val manager = context.getSystemService(LocationManager::class.java)
            return Tasks.forResult(manager.allProviders.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.elapsedRealtimeNanos })
        }
    }
}
