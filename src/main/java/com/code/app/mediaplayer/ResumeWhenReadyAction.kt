package com.code.app.mediaplayer

class ResumeWhenReadyAction(private val playbackController: PlaybackController, private val fadingPlayer: FadingPlayer, private val playWhenReady: Boolean) :
    () -> Unit {
    /** After a fade-in that started playback: keep playing at full volume. */
    constructor(fadingPlayer: FadingPlayer) : this(fadingPlayer.playbackController, fadingPlayer, true)

    override fun invoke() {
        // Ends the switch state before restoring playWhenReady and volume.
        playbackController.isSwitching = false
        FadingPlayer.setPlayWhenReadyDirect(fadingPlayer, playWhenReady)
        fadingPlayer.setVolume(1f)
    }
}
