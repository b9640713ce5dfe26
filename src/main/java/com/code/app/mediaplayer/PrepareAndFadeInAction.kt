/*
 * Callback that prepares the player directly, then calls activateEqualization with 1f,
 * includeQueued set and the player's fadeDurationMs.
 */
package com.code.app.mediaplayer

class PrepareAndFadeInAction(private val fadingPlayer: FadingPlayer, private val playbackController: PlaybackController) :
    () -> Unit {
    override fun invoke() {
        FadingPlayer.prepareDirect(fadingPlayer)
        playbackController.activateEqualization(1f, includeQueued = true, fadingPlayer.fadeDurationMs)
    }
}
