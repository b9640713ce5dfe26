package gb;

import android.content.Context;

import com.code.app.mediaplayer.PlaybackController;
import com.code.app.mediaplayer.PlaylistDefaults;

import events.ListenerGroup;
import holder.InstanceHolder;
import services.ListenerRegistry;

/**
 * The process-wide audio PlaybackController (PlaylistDefaults.listenerSet): built on first use with
 * the application context (music content, media usage, audio focus handled, allowed to run in the
 * background) and built again after it was released or for another Application (a new one per Robolectric test). Must be called on the main thread.
 */
public final class k_2 implements InstanceHolder, ListenerGroup, ListenerRegistry {
    private PlaybackController controller;

    public synchronized PlaybackController getOrCreate(Context context) {
        PlaybackController current = this.controller;
        Context appContext = context.getApplicationContext();
        if (current == null || current.exoPlayer == null || (appContext != null && current.context != appContext)) {
            current = new PlaybackController(appContext != null ? appContext : context, PlaylistDefaults.defaultRetries, 1, true, false);
            this.controller = current;
        }
        return current;
    }

    @Override
    public Object getInstance(Context context) {
        return getOrCreate(context);
    }

    @Override
    public Object get(Context context) {
        return getOrCreate(context);
    }
}
