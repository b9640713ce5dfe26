// Stand-in for a shrunk ExoPlayer internal (Util.SDK_INT) that ads2/DeferredAction.java uses.
package platform;

import android.os.Build;

public final class DeviceInfo {
    public static final int sdkInt = Build.VERSION.SDK_INT;

    private DeviceInfo() {
    }
}
