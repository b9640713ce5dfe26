package com.code.app.mediaplayer

/** End of the fade-out before a pause: leaves the switch state, applies playWhenReady, restores full volume. */
class PlayWhenReadyFadeOutAction(private val playbackController: PlaybackController, private val fadingPlayer: FadingPlayer, private val playWhenReady: Boolean) :
    () -> Unit {
    override fun invoke() {
        playbackController.isSwitching = false
        FadingPlayer.setPlayWhenReadyDirect(fadingPlayer, playWhenReady)
        fadingPlayer.setVolume(1f)
    }
}

/** The same when that fade is cut short by another volume change. */
class PlayWhenReadyRestoreAction(private val playbackController: PlaybackController, private val fadingPlayer: FadingPlayer, private val playWhenReady: Boolean) :
    () -> Unit {
    override fun invoke() {
        playbackController.isSwitching = false
        FadingPlayer.setPlayWhenReadyDirect(fadingPlayer, playWhenReady)
        fadingPlayer.setVolume(1f)
    }
}
