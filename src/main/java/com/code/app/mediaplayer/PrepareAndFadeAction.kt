package com.code.app.mediaplayer

class PrepareAndFadeAction(private val fadingPlayer: FadingPlayer, private val playbackController: PlaybackController) :
    () -> Unit {
    override fun invoke() {
        FadingPlayer.pauseDirectly(fadingPlayer)
        // Prepares without a fade wrapper, then ramps queued items over fadeDurationMs.
        playbackController.animateVolume(1f, animate = true, durationMs = fadingPlayer.fadeDurationMs)
    }
}
