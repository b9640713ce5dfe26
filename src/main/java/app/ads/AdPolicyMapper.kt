/*
 * Builds an AdPolicy from an ImpressionDependency passed as Any, copying nine of its fields one to
 * one. ImpressionSessionFactory calls it and casts the result to AdPolicyListener.
 */
package app.ads

/**
 * Maps the [ImpressionDependency] fields needed by an [AdPolicy] into it.
 */
object AdPolicyMapper : (Any) -> Any {
    override fun invoke(raw: Any): Any {
        // Any other input fails here with ClassCastException.
        val deps = raw as ImpressionDependency
        return AdPolicy(
            adUnit = deps.adUnit,
            contextProvider = deps.contextProvider,
            sdkVersion = deps.controllerFactory,
            landingUrl = deps.landingUrl,
            landingPath = deps.landingPath,
            verificationClient = deps.verificationClient,
            sessionRef = deps.sessionRef,
            creativeType = deps.feedbackLauncher,
            taskRunner = deps.taskRunner
        )
    }
}
