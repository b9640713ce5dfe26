/*
 * Builds the browser's root view by reading the activity's FrameLayout, attaching the activity's
 * WebView to it and returning that container.
 */
package app.browser

import android.webkit.WebView
import android.widget.FrameLayout
import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity

internal class BrowserContainerFactory(private val activity: EmbeddedBrowserActivity) : () -> FrameLayout {

    override fun invoke(): FrameLayout {
        val container = activity.d.value as FrameLayout
        container.addView(activity.e.value as WebView)
        return container
    }
}
