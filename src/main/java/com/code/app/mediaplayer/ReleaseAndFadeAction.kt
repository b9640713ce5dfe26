/*
 * Callback that runs seekToPreviousOrStart on the underlying player, then calls
 * activateEqualization with 1f, includeQueued set and the player's fadeDurationMs.
 */
package com.code.app.mediaplayer

class ReleaseAndFadeAction(private val fadingPlayer: FadingPlayer, private val playbackController: PlaybackController) :
    () -> Unit {
    override fun invoke() {
        FadingPlayer.seekToPreviousOrStart(
            fadingPlayer.player
        )
        playbackController.activateEqualization(1f, includeQueued = true, fadingPlayer.fadeDurationMs)
    }
}
