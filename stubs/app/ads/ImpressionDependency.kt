// Stand-in for a shrunk Chartboost SDK internal that app/ads (AdPolicyMapper, ImpressionConfigMapper, Impression*Factory) uses.
package app.ads

/** What an impression is built from (one bag of the SDK's per-impression dependencies). */
open class ImpressionDependency(
    @JvmField val appRequest: Any? = null,
    @JvmField val adUnit: Any? = null,
    @JvmField val location: Any? = null,
    @JvmField val adTypeTraits: Any? = null,
    @JvmField val impressionCallback: Any? = null,
    @JvmField val intermediateCallback: Any? = null,
    @JvmField val contextProvider: Any? = null,
    @JvmField val controllerFactory: Any? = null,
    @JvmField val cameraFactory: Any? = null,
    @JvmField val landingUrl: Any? = null,
    @JvmField val landingPath: Any? = null,
    @JvmField val verificationClient: Any? = null,
    @JvmField val sessionRef: Any? = null,
    @JvmField val feedbackLauncher: Any? = null,
    @JvmField val taskRunner: Any? = null,
    @JvmField val orientationProvider: Any? = null,
    @JvmField val configProvider: Any? = null,
    @JvmField val metricsCallback: Any? = null,
    @JvmField val timeSource: Any? = null,
    @JvmField val actionListener: Any? = null,
    @JvmField val impressionId: Any? = null,
    @JvmField val trackingUrl: String? = null,
    @JvmField val view: ViewInfo = ViewInfo()
) {
    /** The ad's display settings; in mode 3 a back press closes the ad only after the impression completes. */
    @JvmField val settings: Settings = Settings()

    /** The impression's progress. */
    @JvmField val state: State = State()

    class Settings(@JvmField var mode: Int = 0)

    class State(@JvmField var completed: Boolean = false)

    class ViewInfo(@JvmField val viewWidth: Int = 0, @JvmField val viewHeight: Int = 0)
}
