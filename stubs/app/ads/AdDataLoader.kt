// Stand-in for a shrunk Chartboost SDK internal that app/ads (ServiceBundleFactory, ConfigFactory, ReportingFactory, AdRendererFactory, ProviderLookup) uses.
package app.ads

/** Holds the SDK's request queue and cache lazily. */
open class AdDataLoader(
    @JvmField val delegate: Lazy<Any?>,
    @JvmField val cacheHolder: Lazy<Any?>,
    @JvmField val config: Lazy<Any?>
) {
    private val queue = java.util.concurrent.LinkedBlockingQueue<Any>()
    fun requestQueue(): Any = queue
    fun get(): Any? = delegate.value
}
