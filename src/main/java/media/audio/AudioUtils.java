/*
 * Thin static wrappers over Android audio calls that build an AudioTrack and its PlaybackParams,
 * feed PCM data to a track and pick its output device.
 */
package media.audio;

import android.content.res.Resources;
import android.media.AudioDeviceInfo;
import android.media.AudioTrack;
import android.media.PlaybackParams;
import android.util.ArraySet;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.nio.ByteBuffer;

abstract public class AudioUtils {
    public static PlaybackParams applyAudioFallbackMode(PlaybackParams playbackParams) {
        // With the fail mode, a speed or pitch the track cannot render makes playback fail instead
        // of being muted or played at normal speed.
        return playbackParams.setAudioFallbackMode(PlaybackParams.AUDIO_FALLBACK_MODE_FAIL);
    }

    public static int getEditModeBackgroundColor(Resources resources) {
        // A null theme means the color resolves without theme attributes.
        return resources.getColor(R.color.exo_edit_mode_background_color, null);
    }

    public static int writeAudio(AudioTrack audioTrack, ByteBuffer audioBuffer, int sizeInBytes, long timestamp) {
        // Non-blocking writes may accept fewer than sizeInBytes bytes, so callers must use the
        // returned count, which is negative on error.
        return audioTrack.write(audioBuffer, sizeInBytes, AudioTrack.WRITE_NON_BLOCKING, timestamp);
    }

    public static AudioTrack.Builder createTrackBuilder() {
        return new AudioTrack.Builder();
    }

    public static AudioTrack.Builder applyStreamTransferMode(AudioTrack.Builder trackBuilder) {
        // Stream mode lets data arrive in pieces through repeated writeAudio calls.
        return trackBuilder.setTransferMode(AudioTrack.MODE_STREAM);
    }

    public static PlaybackParams createPlaybackParams() {
        return new PlaybackParams();
    }

    public static ArraySet createArraySet() {
        return new ArraySet();
    }

    public static void setPreferredOutputDevice(AudioTrack track, AudioDeviceInfo preferredDevice) {
        track.setPreferredDevice(preferredDevice);
    }
}
