// Stand-in for the phone's Wi-Fi (the system's network picker and the radio): under Robolectric nobody
// answers ConnectivityManager.requestNetwork, so this plays the system granting the network the app's
// WifiUtils asked for, as when the phone has joined the controller's access point.
package standin

import android.content.Context
import android.net.ConnectivityManager
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork

object WifiNetworks {
    /** Reports the requested Wi-Fi network as joined to WifiUtils' pending requests; false when none is pending. */
    fun joinRequested(context: Context): Boolean {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val pending = shadowOf(cm).networkCallbacks.filter { it.javaClass.name.startsWith("com.thanosfisherman") }
        pending.forEach { it.onAvailable(ShadowNetwork.newInstance(7)) }
        return pending.isNotEmpty()
    }
}
