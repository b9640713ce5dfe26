package app.ads

import android.content.Context
import android.view.WindowManager

/**
 * Looks up the window manager system service from the host's context on each call and casts the
 * result.
 */
internal class WindowManagerSupplier(private val host: AppComponent2) : () -> WindowManager {
    override fun invoke(): WindowManager =
        host.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
}
