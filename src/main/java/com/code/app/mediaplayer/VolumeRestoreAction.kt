/*
 * Callback that sets the FadingPlayer's volume to 1f. The controller it holds is not touched.
 */
package com.code.app.mediaplayer

class VolumeRestoreAction(private val fadingPlayer: FadingPlayer, private val playbackController: PlaybackController) :
    () -> Unit {
    override fun invoke() {
        fadingPlayer.setVolume(1f)
    }
}
