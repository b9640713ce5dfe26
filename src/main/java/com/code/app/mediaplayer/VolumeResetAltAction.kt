/*
 * Callback that sets the wrapped FadingPlayer's volume back to full, 1.0f.
 */
package com.code.app.mediaplayer

class VolumeResetAltAction(private val fadingPlayer: FadingPlayer) : () -> Unit {
    override fun invoke() {
        fadingPlayer.setVolume(1.0f)
    }
}
