// Stand-in for a shrunk androidx.core internal (NotificationManagerCompat's platform manager field) that app/media/MediaUtils.java uses.
package notification;

import android.app.NotificationManager;
import android.content.Context;

public class NotificationManagerCompat {
    public final NotificationManager notificationManager;

    public NotificationManagerCompat(Context context) {
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
