package ab

import android.annotation.TargetApi
import android.os.Build
import android.webkit.WebView

/** Settings a scraping WebView needs from Android 8.0 (Oreo) on. */
object WebViewOreoSupport {

    /** Safe Browsing checks (on by default from Android 8.0) are turned off for the scraping WebView. */
    @JvmStatic
    @TargetApi(Build.VERSION_CODES.O)
    fun configure(webView: WebView) {
        webView.settings.safeBrowsingEnabled = false
    }
}
