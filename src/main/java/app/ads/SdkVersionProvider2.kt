/*
 * Reads Build.VERSION.SDK_INT and returns that integer as Any each time.
 */
package app.ads

import android.os.Build

object SdkVersionProvider2 : () -> Any {
    override fun invoke(): Any {
        return Build.VERSION.SDK_INT
    }
}
