/*
 * Returns the device's Android API level, boxed as Any, on each call.
 */
package app.ads

import android.os.Build

object SdkIntProvider : () -> Any {
    override fun invoke(): Any {
        return Build.VERSION.SDK_INT
    }
}
