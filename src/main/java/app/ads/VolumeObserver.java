/*
 * Watches content changes and reports the music stream's volume to a listener as a fraction of its
 * maximum, but only when it differs from the last reported value. lastVolume starts at 0, so a
 * first change to a nonzero volume is reported while a change that leaves the volume at zero is
 * not.
 */
package app.ads;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import app.media.DownloadUtils;

public final class VolumeObserver extends ContentObserver {

    public final Context context;

    public final AudioManager audioManager;

    public final DownloadUtils downloadUtils;

    public final VolumeListener listener;
    public float lastVolume;

    public VolumeObserver(Handler handler, Context context, DownloadUtils downloadUtils, VolumeListener listener) {
        super(handler);
        this.context = context;
        // "audio" is the value of Context.AUDIO_SERVICE.
        this.audioManager = (AudioManager) context.getSystemService("audio");
        this.downloadUtils = downloadUtils;
        this.listener = listener;
    }

    public final float getVolume() {

        AudioManager audioManager = this.audioManager;

        // Stream 3 is AudioManager.STREAM_MUSIC.
        int current = audioManager.getStreamVolume(3);

        int max = audioManager.getStreamMaxVolume(3);

        this.downloadUtils.getClass();

        // Fraction of the music stream's maximum, capped at 1.
        float volume;
        // A zero maximum or a zero current level gives 0, which also avoids dividing by zero. For
        // example, level 7 of 15 gives about 0.467.
        if (max > 0 && current > 0) {
            volume = (float) current / max;
            if (volume > 1.0F) {
                volume = 1.0F;
            }
        } else {
            volume = 0.0F;
        }
        return volume;
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);

        float volume = getVolume();

        // The exact float comparison means any difference at all, however small, triggers a
        // report.
        boolean changed = volume != this.lastVolume;

        if (changed) {

            this.lastVolume = volume;

            this.listener.onVolumeChanged(volume);
        }
    }
}
