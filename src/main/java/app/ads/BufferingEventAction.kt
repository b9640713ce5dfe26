package app.ads

/**
 * Action that sets the player state of the [AdUnitRenderer] behind
 * [AdScreen.impressionInterface] to 4 and its playback state to 3.
 */
class BufferingEventAction(private val bridge: AdScreen) : () -> Any {
    /**
     * Does nothing without a renderer; player state is set before playback state, the reverse of
     * PlaybackStartAction.
     */
    override fun invoke(): Any {
        (bridge.impressionInterface as AdUnitRenderer?)?.let { renderer ->
            renderer.setPlayerState(4)
            renderer.setPlaybackState(3)
        }
        return Unit
    }
}
