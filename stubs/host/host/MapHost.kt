// Stand-in for the Maps SDK's side of a GoogleMap (play-services-maps draws its maps inside Google
// Play services, which this machine lacks). ShadowSupportMapFragment hands the app a real GoogleMap on
// these delegates: they keep the markers the app adds (position, options, tag, info window), move the
// camera as the app's CameraUpdates ask (zoom kept within the SDK's 2..21, then the camera-idle
// listener is told), project with Web Mercator from the camera and the map's size on screen, and keep
// the listeners the app sets. It draws the visible markers on the fragment's view where they project
// (their bitmap icon at its anchor, else a plain red pin). A run taps a marker, its info window or a cluster marker through those
// listeners, as the SDK does on a touch: tap(marker), then tapInfoWindow().
package host

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Point
import android.os.Handler
import android.os.IInterface
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.google.android.gms.dynamic.IObjectWrapper
import com.google.android.gms.dynamic.ObjectWrapper
import com.google.android.gms.internal.maps.zzah
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.zzad
import com.google.android.gms.maps.internal.zzav
import com.google.android.gms.maps.internal.zzd
import com.google.android.gms.maps.internal.zzi
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import java.lang.reflect.Method
import java.lang.reflect.Proxy
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh

/** The SDK's side of the map shown by [fragment] (its view's size is the map's size on screen). */
class MapHost(private val fragment: Fragment) {
    private class Pin(val id: String, var position: LatLng, val options: MarkerOptions) {
        var tag: Any? = null
        var visible = options.isVisible
        var icon: IObjectWrapper? = options.icon?.zza()
        lateinit var delegate: zzah
    }

    private val pins = ArrayList<Pin>()
    private val listeners = HashMap<String, Any?>()
    private val main = Handler(Looper.getMainLooper())
    private var shown: Pin? = null
    private var count = 0

    /** Where the camera is; the SDK starts at (0, 0). */
    var camera = CameraPosition(LatLng(0.0, 0.0), MIN_ZOOM, 0f, 0f)
        private set

    /** The info window on screen: the view the app's InfoWindowAdapter gave for it. */
    var infoWindow: View? = null
        private set

    /** The markers on the map. */
    val markers: List<Marker> get() = pins.map { Marker(it.delegate) }

    /** A touch on [marker]: its click listener, else the SDK's default (centre on it, show its window). */
    fun tap(marker: Marker) {
        val pin = pins.first { it.id == marker.id }
        if ((listeners["setOnMarkerClickListener"] as zzav?)?.zzb(pin.delegate) == true) return
        moveTo(CameraPosition(pin.position, camera.zoom, 0f, 0f), null)
        showInfoWindow(pin)
    }

    /** A touch on the info window on screen: its click listener. */
    fun tapInfoWindow() {
        val pin = checkNotNull(shown) { "no info window on the map" }
        (listeners["setOnInfoWindowClickListener"] as zzad?)?.zzb(pin.delegate)
    }

    val map: GoogleMap by lazy {
        // What MapsInitializer sets up once the SDK is loaded: the factories' delegates.
        CameraUpdateFactory.zza(proxy(ICameraUpdateFactoryDelegate::class.java) { m, args ->
            ObjectWrapper.wrap(m.name to (args?.toList() ?: emptyList()))
        })
        BitmapDescriptorFactory.zza(proxy(com.google.android.gms.internal.maps.zzi::class.java) { _, args -> ObjectWrapper.wrap(args?.toList() ?: emptyList<Any?>()) })
        GoogleMap(proxy(IGoogleMapDelegate::class.java) { m, args ->
            when {
                m.name == "addMarker" -> addMarker(args!![0] as MarkerOptions)
                m.name == "clear" -> { pins.toList().forEach { remove(it) }; null }
                m.name == "moveCamera" || m.name.startsWith("animateCamera") ->
                    { moveTo(update(args!![0] as IObjectWrapper), args.last() as? zzd); null }
                m.name == "getCameraPosition" -> camera
                m.name == "getMaxZoomLevel" -> MAX_ZOOM
                m.name == "getMinZoomLevel" -> MIN_ZOOM
                m.name == "getProjection" -> projection()
                m.name.startsWith("setOn") || m.name == "setInfoWindowAdapter" -> { listeners[m.name] = args!![0]; null }
                else -> DEFAULT
            }
        })
    }

    private fun addMarker(options: MarkerOptions): zzah {
        val pin = Pin("m${count++}", options.position, options)
        pin.delegate = proxy(zzah::class.java) { m, args ->
            when (m.name) {
                "zzj" -> pin.position
                "zzw" -> { pin.position = args!![0] as LatLng; redraw(); null }
                "zzi" -> wrapNullable(pin.tag)
                "zzz" -> { pin.tag = ObjectWrapper.unwrap(args!![0] as IObjectWrapper); null }
                "zzg" -> System.identityHashCode(pin)
                "zzk" -> pin.id
                "zzm" -> pin.options.title
                "zzl" -> pin.options.snippet
                "zzB" -> { pin.visible = args!![0] as Boolean; redraw(); null }
                "zzt" -> { pin.icon = args!![0] as IObjectWrapper?; redraw(); null }
                "zzI" -> pin.visible
                "zzD" -> { showInfoWindow(pin); null }
                "zzn" -> { if (shown === pin) hideInfoWindow(); null }
                "zzH" -> shown === pin
                "zzo" -> { remove(pin); null }
                else -> DEFAULT
            }
        }
        pins += pin
        redraw()
        return pin.delegate
    }

    private fun remove(pin: Pin) {
        pins.remove(pin)
        redraw()
        if (shown === pin) hideInfoWindow()
    }

    /** The window comes from the adapter (getInfoWindow, else getInfoContents); without one, the title's. */
    private fun showInfoWindow(pin: Pin) {
        val adapter = listeners["setInfoWindowAdapter"] as zzi?
        val view = adapter?.let { ObjectWrapper.unwrap<View?>(it.zzc(pin.delegate)) ?: ObjectWrapper.unwrap<View?>(it.zzb(pin.delegate)) }
        if (view == null && pin.options.title == null) return
        shown = pin
        infoWindow = view
    }

    private fun hideInfoWindow() {
        shown = null
        infoWindow = null
    }

    /** A CameraUpdate (the factory's method and arguments) applied to the camera. */
    private fun update(wrapped: IObjectWrapper): CameraPosition {
        val (name, args) = ObjectWrapper.unwrap<Pair<String, List<Any?>>>(wrapped)
        val at = camera.target
        val zoom = camera.zoom
        return when (name) {
            "newCameraPosition" -> args[0] as CameraPosition
            "newLatLng" -> CameraPosition(args[0] as LatLng, zoom, 0f, 0f)
            "newLatLngZoom" -> CameraPosition(args[0] as LatLng, args[1] as Float, 0f, 0f)
            "newLatLngBounds", "newLatLngBoundsWithSize" -> CameraPosition((args[0] as LatLngBounds).center, zoom, 0f, 0f)
            "zoomTo" -> CameraPosition(at, args[0] as Float, 0f, 0f)
            "zoomBy", "zoomByWithFocus" -> CameraPosition(at, zoom + args[0] as Float, 0f, 0f)
            "zoomIn" -> CameraPosition(at, zoom + 1, 0f, 0f)
            "zoomOut" -> CameraPosition(at, zoom - 1, 0f, 0f)
            else -> fromScreen((args[0] as Float).toDouble() + width() / 2, (args[1] as Float).toDouble() + height() / 2)
                .let { CameraPosition(it, zoom, 0f, 0f) } // scrollBy
        }
    }

    /** Moves the camera, then (as the SDK once the move ends) tells the callback and the idle listener. */
    private fun moveTo(position: CameraPosition, callback: zzd?) {
        camera = CameraPosition(position.target, position.zoom.coerceIn(MIN_ZOOM, MAX_ZOOM), position.tilt, position.bearing)
        redraw()
        main.post {
            callback?.zzc()
            (listeners["setOnCameraIdleListener"] as zzp?)?.zzb()
        }
    }

    private fun redraw() = fragment.view?.postInvalidate()

    /** The visible markers where they project: a bitmap icon at the marker's anchor, else a red pin. */
    fun draw(canvas: Canvas) {
        val pinPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = PIN }
        val radius = 8 * fragment.resources.displayMetrics.density
        for (pin in pins.filter { it.visible }) {
            val at = toScreen(pin.position)
            val bitmap = pin.icon?.let { ObjectWrapper.unwrap<List<Any?>>(it) }?.firstOrNull() as? Bitmap
            if (bitmap != null) {
                canvas.drawBitmap(bitmap, at.x - bitmap.width * pin.options.anchorU, at.y - bitmap.height * pin.options.anchorV, null)
            } else {
                canvas.drawCircle(at.x.toFloat(), at.y - radius, radius, pinPaint)
            }
        }
    }

    // ---------------------------------------------------------------- Web Mercator projection

    private fun width() = fragment.view?.width?.toDouble() ?: 0.0
    private fun height() = fragment.view?.height?.toDouble() ?: 0.0
    private fun world() = 256.0 * fragment.resources.displayMetrics.density * 2.0.pow(camera.zoom.toDouble())

    private fun worldX(p: LatLng) = (p.longitude + 180) / 360 * world()
    private fun worldY(p: LatLng): Double {
        val s = sin(Math.toRadians(p.latitude)).coerceIn(-0.9999, 0.9999)
        return (0.5 - ln((1 + s) / (1 - s)) / (4 * PI)) * world()
    }

    private fun toScreen(p: LatLng) = Point(
        (worldX(p) - worldX(camera.target) + width() / 2).toInt(),
        (worldY(p) - worldY(camera.target) + height() / 2).toInt())

    private fun fromScreen(x: Double, y: Double): LatLng {
        val wx = x - width() / 2 + worldX(camera.target)
        val wy = y - height() / 2 + worldY(camera.target)
        return LatLng(Math.toDegrees(atan(sinh(PI * (1 - 2 * wy / world())))), wx / world() * 360 - 180)
    }

    private fun projection() = proxy(IProjectionDelegate::class.java) { m, args ->
        when (m.name) {
            "toScreenLocation" -> ObjectWrapper.wrap(toScreen(args!![0] as LatLng))
            "fromScreenLocation" -> (ObjectWrapper.unwrap(args!![0] as IObjectWrapper) as Point).let { fromScreen(it.x.toDouble(), it.y.toDouble()) }
            "getVisibleRegion" -> {
                val nearLeft = fromScreen(0.0, height()); val nearRight = fromScreen(width(), height())
                val farLeft = fromScreen(0.0, 0.0); val farRight = fromScreen(width(), 0.0)
                VisibleRegion(nearLeft, nearRight, farLeft, farRight, LatLngBounds(nearLeft, farRight))
            }
            else -> DEFAULT
        }
    }

    companion object {
        const val MIN_ZOOM = 2f
        const val MAX_ZOOM = 21f
        private const val PIN = 0xFFD32F2F.toInt()
        private val DEFAULT = Any()

        /** ObjectWrapper.wrap refuses null, which an unset marker tag is. */
        private fun wrapNullable(value: Any?): IObjectWrapper =
            ObjectWrapper::class.java.getDeclaredConstructor(Any::class.java).apply { isAccessible = true }.newInstance(value)

        /** A delegate interface answered by [handler]; what it leaves (DEFAULT) gets the type's default. */
        @Suppress("UNCHECKED_CAST")
        private fun <T> proxy(type: Class<T>, handler: (Method, Array<Any?>?) -> Any?): T {
            lateinit var self: Any
            self = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, args ->
                when {
                    m.name == "hashCode" && m.parameterCount == 0 && m.declaringClass == Any::class.java -> System.identityHashCode(self)
                    m.name == "equals" && m.declaringClass == Any::class.java -> self === args!![0]
                    m.name == "toString" && m.parameterCount == 0 -> "MapHost ${type.simpleName}"
                    m.name == "asBinder" -> null
                    else -> {
                        val answer = handler(m, args)
                        if (answer !== DEFAULT) answer
                        else if (m.returnType == java.lang.Boolean.TYPE && m.parameterCount == 1 &&
                            IInterface::class.java.isAssignableFrom(m.parameterTypes[0])) self === args!![0]
                        else defaultFor(m.returnType)
                    }
                }
            }
            return self as T
        }

        private fun defaultFor(type: Class<*>): Any? = when {
            type == java.lang.Void.TYPE -> null
            type == java.lang.Boolean.TYPE -> false
            type == java.lang.Integer.TYPE -> 0
            type == java.lang.Float.TYPE -> 0f
            type == java.lang.Long.TYPE -> 0L
            type == java.lang.Double.TYPE -> 0.0
            type == IObjectWrapper::class.java -> wrapNullable(null)
            type.isInterface && IInterface::class.java.isAssignableFrom(type) -> proxy(type) { _, _ -> DEFAULT }
            else -> null
        }
    }
}
