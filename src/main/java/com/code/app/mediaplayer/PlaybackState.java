package com.code.app.mediaplayer;

/**
 * Playback states reported to MediaPlayerCallback listeners. Listeners switch on the ordinal:
 * PLAYING is 3 and PAUSED is 4.
 */
public enum PlaybackState {
    UNKNOWN,
    IDLE,
    BUFFERING,
    PLAYING,
    PAUSED,
    ENDED
}
