/*
 * Callback that seeks directly to the given item index and position. It then copies the
 * FadingPlayer's playWhenReady onto the underlying player. Only when that value is true does it
 * call activateEqualization with 1f, includeQueued set and fadeDurationMs.
 */
package com.code.app.mediaplayer

class SeekAndFadeAction(private val fadingPlayer: FadingPlayer, private val mediaItemIndex: Int, private val positionMs: Long, private val playbackController: PlaybackController) :
    () -> Unit {
    override fun invoke() {
        FadingPlayer.seekToIndex(fadingPlayer, mediaItemIndex, positionMs)
        // Writes only on a mismatch, so an unchanged value is not set again.
        if (fadingPlayer.player.playWhenReady != fadingPlayer.playWhenReady()) {
            fadingPlayer.player.playWhenReady = fadingPlayer.playWhenReady()
        }
        if (fadingPlayer.playWhenReady()) {
            playbackController.activateEqualization(1f, includeQueued = true, fadingPlayer.fadeDurationMs)
        }
    }
}
