// Stand-in for Mapbox (mapbox-android-sdk 9.2.1) under Robolectric: its map renders natively (MapView's
// constructor needs libmapbox-gl) and Mapbox.getInstance needs mapbox-android-accounts, which no registry
// serves. These shadows keep only the members the app calls; no map is drawn (the map object is in
// MapboxMapShadows.kt), so the screen works from typed and searched addresses.
package standin.mapbox

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import com.mapbox.mapboxsdk.Mapbox
import com.mapbox.mapboxsdk.maps.MapView
import com.mapbox.mapboxsdk.maps.OnMapReadyCallback
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowViewGroup

@Implements(MapView::class)
class ShadowMapView : ShadowViewGroup() {
    @Implementation protected fun __constructor__(context: Context) {}
    @Implementation protected fun __constructor__(context: Context, attrs: AttributeSet?) {}
    @Implementation protected fun __constructor__(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {}
    @Implementation protected fun onCreate(savedInstanceState: Bundle?) {}
    // The map (MapboxMapShadows.kt: a flat camera, no tiles) is handed over on the main looper, as Mapbox does.
    @Implementation protected fun getMapAsync(callback: OnMapReadyCallback) { (realViewGroup as MapView).let { v -> v.post { callback.onMapReady(readyMap(v)) } } }
    @Implementation protected fun onStart() {}
    @Implementation protected fun onResume() {}
    @Implementation protected fun onPause() {}
    @Implementation protected fun onStop() {}
    @Implementation protected fun onLowMemory() {}
    @Implementation protected fun onDestroy() {}
    @Implementation protected fun onSaveInstanceState(outState: Bundle) {}
}

@Implements(Mapbox::class)
class ShadowMapbox {
    companion object {
        @JvmStatic @Implementation
        fun getInstance(context: Context, accessToken: String?): Mapbox? = null
    }
}
