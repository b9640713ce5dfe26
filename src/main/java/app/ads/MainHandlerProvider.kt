package app.ads

import android.os.Handler
import android.os.Looper

/**
 * Factory that returns an asynchronous [Handler] bound
 * to the main [android.os.Looper].
 */
object MainHandlerProvider : () -> Any {
    /**
     * The main Looper is process-wide, so every returned handler posts to the main thread.
     */
    override fun invoke(): Any = com.bumptech.glide.e_2.q(Looper.getMainLooper())
}
