// Stand-in for a shrunk ExoPlayer internal (util.Util) that com/code/app/mediaplayer/CustomLoadControl.java and SeekRunnable.java use.
package util;

import android.os.Build;

import com.google.android.exoplayer2.util.Util;

public final class MediaUtil {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private MediaUtil() {
    }

    /** The media duration played in the given playout duration at the given speed. */
    public static long scaleDuration(long playoutDurationUs, float speed) {
        return Util.getMediaDurationForPlayoutDuration(playoutDurationUs, speed);
    }
}
