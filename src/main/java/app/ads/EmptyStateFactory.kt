package app.ads

/**
 * Factory that creates a fresh [FeatureFlags] instance
 * on each invocation.
 */
object EmptyStateFactory : () -> Any {
    override fun invoke(): Any {
        // Each call returns a new instance, so callers never share one.
        return FeatureFlags()
    }
}
