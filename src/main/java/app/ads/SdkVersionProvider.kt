package app.ads

import android.os.Build

/**
 * Singleton factory that supplies the current Android API level,
 * [Build.VERSION.SDK_INT].
 */
object SdkVersionProvider : () -> Any {
    /**
     * SDK_INT is an Int and is boxed here because the function returns Any.
     */
    override fun invoke(): Any = Build.VERSION.SDK_INT
}
