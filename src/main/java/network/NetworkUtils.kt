package network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo

/** The device's network state. */
object NetworkUtils {

    /** The active network, or null when there is none or the state cannot be read. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getActiveNetworkInfo(context: Context): NetworkInfo? = try {
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?)?.activeNetworkInfo
    } catch (e: SecurityException) {
        null
    }

    /** True when a network is connected or connecting. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isConnected(context: Context): Boolean =
        getActiveNetworkInfo(context)?.isConnectedOrConnecting == true

    /** The same check as [isConnected], under the name other callers use. */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = isConnected(context)

    /** True when the active network is Wi-Fi and connected. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun isWifiConnected(context: Context): Boolean {
        val info = getActiveNetworkInfo(context) ?: return false
        return info.isConnected && info.type == ConnectivityManager.TYPE_WIFI
    }

    /** True when the connected network is not metered (no data charges). */
    @JvmStatic
    fun isUnmeteredNetwork(context: Context): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        return isConnected(context) && !manager.isActiveNetworkMetered
    }
}
