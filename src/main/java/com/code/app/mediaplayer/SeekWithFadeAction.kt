/*
 * Callback that seeks directly to the given item index and position, then syncs the underlying
 * player's playWhenReady with the FadingPlayer's. When it is true, it calls the two-argument
 * activateEqualization with 1f and false, passing no duration.
 */
package com.code.app.mediaplayer

class SeekWithFadeAction(private val fadingPlayer: FadingPlayer, private val mediaItemIndex: Int, private val positionMs: Long, private val playbackController: PlaybackController) :
    () -> Unit {
    override fun invoke() {
        FadingPlayer.seekToIndex(fadingPlayer, mediaItemIndex, positionMs)
        if (fadingPlayer.player.playWhenReady != fadingPlayer.playWhenReady()) {
            fadingPlayer.player.playWhenReady = fadingPlayer.playWhenReady()
        }
        if (fadingPlayer.playWhenReady()) {
            playbackController.activateEqualization(1f, false)
        }
    }
}
