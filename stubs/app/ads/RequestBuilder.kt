// Stand-in for a shrunk Chartboost SDK internal that app/ads/RequestBuilderFactory.kt uses.
package app.ads

open class RequestBuilder(vararg parts: Any?) {
    @JvmField val parts: List<Any?> = parts.toList()
    @JvmField var endpoint: String = ""
}
