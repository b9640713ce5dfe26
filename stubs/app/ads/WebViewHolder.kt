// Stand-in for a shrunk Chartboost SDK internal that app/ads/AdScreen.java uses.
package app.ads

open class WebViewHolder(@JvmField val webView: Any? = null)
