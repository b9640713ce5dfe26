package com.code.app.mediaplayer;

/**
 * Holds one PlaybackController, which cannot be reassigned after construction.
 */
public final class PlayerServiceHolder {
    public final PlaybackController playerController;

    public PlayerServiceHolder(PlaybackController playerController) {
        this.playerController = playerController;
    }
}
