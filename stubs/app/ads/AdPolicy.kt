// Stand-in for a shrunk Chartboost SDK internal that app/ads/AdPolicyMapper.kt uses.
package app.ads

open class AdPolicy(
    @JvmField val adUnit: Any? = null,
    @JvmField val contextProvider: Any? = null,
    @JvmField val sdkVersion: Any? = null,
    @JvmField val landingUrl: Any? = null,
    @JvmField val landingPath: Any? = null,
    @JvmField val verificationClient: Any? = null,
    @JvmField val sessionRef: Any? = null,
    @JvmField val creativeType: Any? = null,
    @JvmField val taskRunner: Any? = null
) : AdPolicyListener
