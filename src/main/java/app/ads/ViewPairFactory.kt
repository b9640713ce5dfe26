package app.ads

/**
 * Factory expression that creates a [PlaybackController] from an optional
 * [ProgressListener] and a [VideoPlayer]; the third argument is unused.
 */
object ViewPairFactory : (Any?, Any, Any) -> Any {
    override fun invoke(param1: Any?, param2: Any, third: Any): Any {
        // third is ignored; param2 must be a VideoPlayer, and param1 may be null.
        return PlaybackController(param1 as ProgressListener?, param2 as VideoPlayer)
    }
}
