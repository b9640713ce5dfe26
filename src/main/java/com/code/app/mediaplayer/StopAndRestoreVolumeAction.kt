/*
 * Callback that stops the player directly through FadingPlayer, then sets its volume back to 1.0f.
 */
package com.code.app.mediaplayer

class StopAndRestoreVolumeAction(private val fadingPlayer: FadingPlayer, private val playbackController: PlaybackController) :
    () -> Unit {
    override fun invoke() {
        FadingPlayer.stopDirect(fadingPlayer)
        fadingPlayer.setVolume(1.0f)
    }
}
