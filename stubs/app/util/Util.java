// Stand-in for a shrunk ExoPlayer (Util.SDK_INT) internal that app/init/DispatchRunnable.java uses.
package app.util;

public class Util {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;
}
