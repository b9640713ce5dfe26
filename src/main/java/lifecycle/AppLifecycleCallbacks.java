package lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.code.app.mediaplayer.AudioPlayerService;
import com.code.app.mediaplayer.PlaybackController;

/**
 * Registered by AudioPlayerService while it runs: when an activity of the app stops (the app may
 * be going to the background) and audio is still playing, the service moves to the foreground
 * with its media notification so playback is not cut off.
 */
public final class AppLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    public final AudioPlayerService service;

    public AppLifecycleCallbacks(AudioPlayerService service) {
        this.service = service;
    }

    /** kind 1 is the playback service's callbacks (the only kind). */
    public AppLifecycleCallbacks(AudioPlayerService service, int kind) {
        this(service);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Object player = service.player;
        if (player instanceof PlaybackController && ((PlaybackController) player).isActivelyPlaying()) {
            service.startForegroundWork();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
