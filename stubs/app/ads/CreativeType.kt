// Stand-in for a shrunk Chartboost SDK internal that app/ads (ContextViewFactory.kt, ContextWrapperFactory.kt, ClickWebView.java) uses.
package app.ads

import android.content.Context
import android.webkit.WebView

/** The SDK's WebView base for creatives. */
open class CreativeType(context: Context) : WebView(context)
