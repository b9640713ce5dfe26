// Stand-in for a shrunk ExoPlayer internal (Util.parseXsDateTime) that app/util4/AppHelper.kt uses.
package playback;

import com.google.android.exoplayer2.ParserException;
import com.google.android.exoplayer2.util.Util;

public final class PlaybackUtil {
    private PlaybackUtil() {
    }

    public static long parseDateTime(String value) throws ParserException {
        return Util.parseXsDateTime(value);
    }
}
