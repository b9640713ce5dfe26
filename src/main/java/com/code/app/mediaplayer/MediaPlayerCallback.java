/*
 * Listener contract for enable checks and for index, progress and playback-state events.
 */
package com.code.app.mediaplayer;

public interface MediaPlayerCallback {
    boolean isEnabled();

    void onIndexChanged(int index);

    void onProgress(long position, long duration);

    void onStateChanged(PlaybackState playbackState);
}
