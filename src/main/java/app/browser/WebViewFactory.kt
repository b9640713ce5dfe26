/*
 * Creates the browser's WebView, which fills its parent and hands its page events to a
 * BrowserWebViewClient tied to the activity.
 */
package app.browser

import android.view.ViewGroup
import android.webkit.WebView
import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity

internal class WebViewFactory(private val activity: EmbeddedBrowserActivity) : () -> WebView {

    override fun invoke(): WebView {
        // Each call builds a new WebView that uses the activity as its Context.
        return WebView(activity).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            webViewClient = BrowserWebViewClient(activity)
        }
    }
}
