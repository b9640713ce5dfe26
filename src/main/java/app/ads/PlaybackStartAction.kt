package app.ads

/**
 * Action that sets the playback state of the [AdUnitRenderer] behind
 * [AdScreen.impressionInterface] to 2 and its player state to 3.
 */
class PlaybackStartAction(private val bridge: AdScreen) : () -> Any {
    /**
     * Does nothing without a renderer; playback state is set before player state.
     */
    override fun invoke(): Any {
        (bridge.impressionInterface as AdUnitRenderer?)?.let { renderer ->
            renderer.setPlaybackState(2)
            renderer.setPlayerState(3)
        }
        return Unit
    }
}
