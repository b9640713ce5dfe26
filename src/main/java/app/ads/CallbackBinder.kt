package app.ads

/**
 * Binds an [AdCallback] to a [BaseTracker], producing a [TrackedCallback].
 */
object CallbackBinder : (Any, Any) -> Any {
    override fun invoke(operation: Any, continuation: Any): Any {
        // The first argument must be an AdCallback and the second a BaseTracker, or the cast
        // throws.
        return TrackedCallback(operation as AdCallback, continuation as BaseTracker)
    }
}
