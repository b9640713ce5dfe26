package scheduler

import android.os.Handler
import android.os.Looper

/** Runs work on the main thread after a delay. */
object DelayedRunner {
    @JvmStatic
    fun postDelayed(delayMillis: Long, task: () -> Unit) {
        Handler(Looper.getMainLooper()).postDelayed({ task() }, delayMillis)
    }
}
