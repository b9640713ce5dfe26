// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package clientutil;

import android.content.Context;
import android.os.Bundle;

import source.TaskCallback;

public class ClientUtil {
    /** Pings are not sent. */
    public static void sendPing(Context context, String versionName, Bundle bundle, TaskCallback callback) {
    }
}
