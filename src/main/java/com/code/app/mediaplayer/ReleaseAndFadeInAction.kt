package com.code.app.mediaplayer

class ReleaseAndFadeInAction(private val fadingPlayer: FadingPlayer, private val playbackController: PlaybackController) :
    () -> Unit {
    override fun invoke() {
        // Seeks the wrapped player back, then ramps equalization to 1 with queued items.
        FadingPlayer.seekToPreviousOrStart(
            fadingPlayer.player
        )
        playbackController.animateVolume(1f, animate = true, durationMs = fadingPlayer.fadeDurationMs)
    }
}
