// Stand-in for a shrunk androidx.core internal (NotificationManagerCompat.notify) that com/code/app/downloader/manager/DownloadNotifications.java uses.
package notification;

import android.app.Notification;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public class NotificationSender {
    private final NotificationManagerCompat manager;

    public NotificationSender(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    /** Posts (or replaces) notification id. */
    public void show(int id, Notification notification) {
        manager.notify(id, notification);
    }
}
