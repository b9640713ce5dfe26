package com.code.app.mediaplayer

class ResumeWhenReadyAction(private val playbackController: PlaybackController, private val fadingPlayer: FadingPlayer, private val playWhenReady: Boolean) :
    () -> Unit {
    override fun invoke() {
        // Ends the switch state before restoring playWhenReady and volume.
        playbackController.isSwitching = false
        FadingPlayer.setPlayWhenReadyDirectly(fadingPlayer, playWhenReady)
        fadingPlayer.setVolume(1f)
    }
}
