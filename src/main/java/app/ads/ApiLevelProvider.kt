package app.ads

import android.os.Build

/**
 * Provides the current Android API level via [Build.VERSION.SDK_INT].
 */
object ApiLevelProvider : () -> Any {
    /**
     * This is read on every call; the value does not change while the process runs.
     */
    override fun invoke(): Any = Build.VERSION.SDK_INT
}
