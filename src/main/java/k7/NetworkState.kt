package k7

import android.content.Context
import network.NetworkUtils

/** True when the device has a connected network (NetworkUtils.isConnected). */
val Context.isNetConnected: Boolean
    get() = NetworkUtils.isConnected(this)
