// Stand-in for a shrunk Chartboost SDK internal that app/ads/RequestBuilderFactory.kt uses.
package app.ads

interface UiRegistry {
    val viewFactory: Lazy<Any?>
    val templateLoader: Lazy<Any?>
    val webViewCache: Lazy<Any?>
}
