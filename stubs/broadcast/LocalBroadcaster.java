// Stand-in for a shrunk androidx internal (localbroadcastmanager.content.LocalBroadcastManager) that com/code/app/mediaplayer/ScreenStateReceiver.java uses.
package broadcast;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** The process-wide local broadcaster: instance is made once under LOCK. */
public class LocalBroadcaster {
    public static final Object LOCK = new Object();
    public static LocalBroadcaster instance;
    private final LocalBroadcastManager manager;

    public LocalBroadcaster(Context context) {
        this.manager = LocalBroadcastManager.getInstance(context);
    }

    public boolean sendBroadcast(Intent intent) {
        return manager.sendBroadcast(intent);
    }
}
