/*
 * Callback that sets the wrapped FadingPlayer's volume back to full, 1f.
 */
package com.code.app.mediaplayer

class VolumeResetAction(private val fadingPlayer: FadingPlayer) : () -> Unit {
    override fun invoke() {
        fadingPlayer.setVolume(1f)
    }
}
