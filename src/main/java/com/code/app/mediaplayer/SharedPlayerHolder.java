package com.code.app.mediaplayer;

import android.content.Context;

/**
 * The process-wide audio PlaybackController: built on first use with the application context
 * (music content, media usage, audio focus handled, allowed to run in the background) and built
 * again after it was released. Must be called on the main thread.
 */
public final class SharedPlayerHolder {
    private PlaybackController controller;

    public synchronized PlaybackController getOrCreate(Context context) {
        PlaybackController current = this.controller;
        if (current == null || current.exoPlayer == null) {
            Context appContext = context.getApplicationContext();
            current = new PlaybackController(appContext != null ? appContext : context, PlaylistDefaults.defaultRetries, 1, true, false);
            this.controller = current;
        }
        return current;
    }
}
