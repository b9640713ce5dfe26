// Stand-in for a shrunk androidx internal (core.app.NotificationManagerCompat) that app/media/util/MediaUtils.java uses.
package notification;

import android.app.NotificationManager;
import android.content.Context;

/** The system notification manager. */
public class NotificationManagerWrapper {
    public final NotificationManager manager;

    public NotificationManagerWrapper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
