// Stand-in for Mapbox's map object (mapbox-android-sdk 9.2.1) under Robolectric, next to MapboxShadows.kt:
// the real MapboxMap, UiSettings and Projection drive the native renderer. These shadows keep a flat camera
// (a target and metres per pixel, fitted to the bounds the app eases to), so screen points map to coordinates;
// no tiles are drawn and the style never loads. Only the members the app calls.
package standin.mapbox

import android.graphics.PointF
import com.mapbox.mapboxsdk.camera.CameraPosition
import com.mapbox.mapboxsdk.camera.CameraUpdate
import com.mapbox.mapboxsdk.geometry.LatLng
import com.mapbox.mapboxsdk.geometry.LatLngBounds
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.MapboxMap
import com.mapbox.mapboxsdk.maps.Projection
import com.mapbox.mapboxsdk.maps.Style
import com.mapbox.mapboxsdk.maps.UiSettings
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers
import java.util.WeakHashMap
import kotlin.math.cos
import kotlin.math.max

private const val METERS_PER_DEGREE = 111_320.0
private val maps = WeakHashMap<MapView, MapboxMap>()

/** The map of this view, as MapView.getMapAsync hands it over (one per view). */
fun readyMap(view: MapView): MapboxMap = maps.getOrPut(view) {
    fun <T> make(c: Class<T>, vararg args: Any?): T = c.declaredConstructors.first { it.parameterCount == args.size }.apply { isAccessible = true }.newInstance(*args) as T
    val projection = make(Projection::class.java, null, view)
    val ui = make(UiSettings::class.java, projection, null, 1f, view)
    val map = make(MapboxMap::class.java, null, null, ui, projection, null, null, null)
    Shadow.extract<ShadowMapboxMap>(map).view = view
    Shadow.extract<ShadowProjection>(projection).map = Shadow.extract(map)
    map
}

@Implements(MapboxMap::class)
class ShadowMapboxMap {
    lateinit var view: MapView
    var target = LatLng(0.0, 0.0)
    var metersPerPx = 1.0
    val moveListeners = ArrayList<MapboxMap.OnMoveListener>()

    @Implementation protected fun setStyle(builder: Style.Builder, callback: Style.OnStyleLoaded?) {}
    @Implementation protected fun getCameraPosition(): CameraPosition = CameraPosition.Builder().target(target).build()
    @Implementation protected fun setCameraPosition(position: CameraPosition) { position.target?.let { target = it } }
    @Implementation protected fun addOnMoveListener(listener: MapboxMap.OnMoveListener) { moveListeners.add(listener) }
    @Implementation protected fun easeCamera(update: CameraUpdate, durationMs: Int) = ease(update, null)
    @Implementation protected fun easeCamera(update: CameraUpdate, durationMs: Int, callback: MapboxMap.CancelableCallback?) = ease(update, callback)

    /** Bounds updates (newLatLngBounds) centre the camera on the bounds and fit them inside the padded view. */
    private fun ease(update: CameraUpdate, callback: MapboxMap.CancelableCallback?) {
        val bounds = runCatching { ReflectionHelpers.getField<LatLngBounds>(update, "bounds") }.getOrNull()
        if (bounds != null) {
            val pad = ReflectionHelpers.getField<IntArray>(update, "padding")
            val lat = (bounds.latNorth + bounds.latSouth) / 2
            target = LatLng(lat, (bounds.lonEast + bounds.lonWest) / 2)
            val w = (view.width - pad[0] - pad[2]).coerceAtLeast(1)
            val h = (view.height - pad[1] - pad[3]).coerceAtLeast(1)
            val latMeters = (bounds.latNorth - bounds.latSouth) * METERS_PER_DEGREE
            val lngMeters = (bounds.lonEast - bounds.lonWest) * METERS_PER_DEGREE * cos(Math.toRadians(lat))
            metersPerPx = max(lngMeters / w, latMeters / h)
        }
        callback?.onFinish()
    }
}

@Implements(Projection::class)
class ShadowProjection {
    lateinit var map: ShadowMapboxMap

    @Implementation protected fun fromScreenLocation(point: PointF): LatLng {
        val north = (map.view.height / 2f - point.y) * map.metersPerPx
        val east = (point.x - map.view.width / 2f) * map.metersPerPx
        val lat = map.target.latitude + north / METERS_PER_DEGREE
        return LatLng(lat, map.target.longitude + east / (METERS_PER_DEGREE * cos(Math.toRadians(lat))))
    }
}

@Implements(UiSettings::class)
class ShadowUiSettings {
    @Implementation protected fun setLogoEnabled(enabled: Boolean) {}
    @Implementation protected fun setAttributionEnabled(enabled: Boolean) {}
    @Implementation protected fun setCompassEnabled(enabled: Boolean) {}
    @Implementation protected fun setZoomGesturesEnabled(enabled: Boolean) {}
    @Implementation protected fun setAllGesturesEnabled(enabled: Boolean) {}
}
