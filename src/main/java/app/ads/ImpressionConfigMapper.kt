/*
 * Builds an ImpressionTracker2 from an ImpressionDependency passed as Any, copying nine of its
 * fields. ImpressionSessionFactory casts the result to AdEventCallbacks.
 */
package app.ads

/**
 * Extracts the [ImpressionDependency] fields needed by an [ImpressionTracker2]
 * and builds it.
 */
object ImpressionConfigMapper : (Any) -> Any {
    override fun invoke(raw: Any): Any {
        val deps = raw as ImpressionDependency
        // deepLinkDepth is filled from deps.landingUrl. The feedbackLauncher reference also
        // reaches AdPolicy as creativeType.
        return ImpressionTracker2(
            adUnit = deps.adUnit,
            orientationProvider = deps.orientationProvider,
            configProvider = deps.configProvider,
            metricsCallback = deps.metricsCallback,
            timeSource = deps.timeSource,
            actionListener = deps.actionListener,
            impressionId = deps.impressionId,
            feedbackLauncher = deps.feedbackLauncher,
            deepLinkDepth = deps.landingUrl
        )
    }
}
