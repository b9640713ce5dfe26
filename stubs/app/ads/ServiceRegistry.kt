// Stand-in for a shrunk Chartboost SDK internal that app/ads (RequestBuilderFactory.kt, ConfigFactory.kt) uses.
package app.ads

/** The SDK's service module: network, identity, reachability, session and cache services. */
interface ServiceRegistry {
    val networkService: Lazy<Any?>
    val reachability: Lazy<Any?>
    val sessionTracker: Lazy<Any?>
    val cacheConfig: Lazy<Any?>
    fun timeSource(): Any? = ClockProvider()
    fun identity(): Any? = null
    fun privacySettings(): Any? = null
    fun mediation(): Any? = null
}
