package com.code.app.mediaplayer

class PrepareAndFadeInAction(private val fadingPlayer: FadingPlayer, private val playbackController: PlaybackController) :
    () -> Unit {
    override fun invoke() {
        FadingPlayer.pauseDirectly(fadingPlayer)
        // Prepares directly, then ramps equalization to 1 over fadeDurationMs.
        playbackController.animateVolume(1f, animate = true, durationMs = fadingPlayer.fadeDurationMs)
    }
}
