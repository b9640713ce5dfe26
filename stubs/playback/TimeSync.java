// Stand-in for a shrunk ExoPlayer internal (SntpClient's state) that app/util4/AppHelper.kt uses.
package playback;

import java.io.IOException;

public final class TimeSync {
    public static final Object loaderLock = new Object();
    public static final Object valueLock = new Object();
    public static boolean isInitialized;
    public static long offsetMs;

    private TimeSync() {
    }

    /** The device clock's offset from network time; this stand-in has no time server: 0. */
    public static long loadOffsetMs() throws IOException {
        return 0L;
    }
}
