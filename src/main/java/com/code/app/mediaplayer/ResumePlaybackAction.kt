/*
 * Callback that clears the controller's isSwitching flag, sets playWhenReady directly through
 * FadingPlayer, and then restores volume to 1f.
 */
package com.code.app.mediaplayer

class ResumePlaybackAction(private val playbackController: PlaybackController, private val fadingPlayer: FadingPlayer, private val playWhenReady: Boolean) :
    () -> Unit {
    override fun invoke() {
        playbackController.isSwitching = false
        FadingPlayer.setPlayWhenReadyDirect(fadingPlayer, playWhenReady)
        fadingPlayer.setVolume(1f)
    }
}
