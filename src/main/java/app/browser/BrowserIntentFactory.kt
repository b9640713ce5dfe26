/*
 * Turns a URL into an Intent for the embedded browser activity, with the URL carried under the
 * KEY_INTENT_URL extra.
 */
package app.browser

import android.content.Context
import android.content.Intent
import com.chartboost.sdk.internal.clickthrough.EmbeddedBrowserActivity

internal class BrowserIntentFactory(private val appContext: Context) : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        // A non-String argument throws ClassCastException here.
        val url = arg as String
        return Intent(appContext, EmbeddedBrowserActivity::class.java).putExtra("KEY_INTENT_URL", url)
    }
}
