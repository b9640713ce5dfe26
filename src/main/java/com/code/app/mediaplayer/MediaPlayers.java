package com.code.app.mediaplayer;

import android.content.Context;

/**
 * Hands out the shared audio player (MediaPlayers.instance.get(context)): the process-wide
 * PlaybackController of PlaylistDefaults.listenerSet, wrapped in the MediaPlayerImpl that keeps its
 * notification and media session wiring. A new wrapper is made when the controller was released and
 * built again. notificationIcon is the small icon of the service's placeholder notification; it
 * reaches PlaylistDefaults.sessionId when playback starts.
 */
public final class MediaPlayers {
    public static final MediaPlayers instance = new MediaPlayers();
    public static Integer notificationIcon;

    private MediaPlayerImpl current;

    private MediaPlayers() {
    }

    /** Must be called on the main thread (the controller is built with a main-thread handler). */
    public synchronized MediaPlayerImpl get(Context context) {
        PlaybackController controller = PlaylistDefaults.listenerSet.getOrCreate(context);
        MediaPlayerImpl player = this.current;
        if (player == null || player.controller != controller) {
            player = new MediaPlayerImpl(controller);
            this.current = player;
        }
        return player;
    }
}
