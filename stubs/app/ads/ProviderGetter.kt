// Stand-in for a shrunk Chartboost SDK internal that app/ads/RequestBuilderFactory.kt uses.
package app.ads

class ProviderGetter(private val config: Any?) : () -> Any? {
    override fun invoke(): Any? = config
}
