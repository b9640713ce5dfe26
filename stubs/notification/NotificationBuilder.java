// Stand-in for a shrunk androidx.core internal (NotificationCompat.Builder's fields) that com/code/app/downloader/manager/DownloadNotifications.java uses.
package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

/**
 * NotificationCompat.Builder whose fields are set directly (as the shrunk code does) and applied
 * when the notification is built. Creating a builder makes sure its channel exists (API 26+).
 */
public class NotificationBuilder extends NotificationCompat.Builder {
    /** Small icon and vibration pattern are read from here at build time. */
    public final Notification notification = new Notification();
    public String channelId;
    public String groupKey;
    public PendingIntent contentIntent;
    public int priority;
    public int progressMax;
    public int progress;
    public boolean progressIndeterminate;
    private int flags;

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
        this.channelId = channelId;
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null && manager.getNotificationChannel(channelId) == null) {
                int importance = "download_summary".equals(channelId) ? NotificationManager.IMPORTANCE_LOW
                        : NotificationManager.IMPORTANCE_DEFAULT;
                manager.createNotificationChannel(new NotificationChannel(channelId, channelId, importance));
            }
        }
    }

    /** Sets or clears a Notification flag (2 ongoing, 8 only alert once, 16 auto cancel). */
    public void setFlag(int mask, boolean value) {
        flags = value ? (flags | mask) : (flags & ~mask);
    }

    /** Text limited to the length a notification shows. */
    public static CharSequence limitLength(CharSequence text) {
        if (text == null) {
            return null;
        }
        return text.length() > 5120 ? text.subSequence(0, 5120) : text;
    }

    @Override
    public Notification build() {
        setSmallIcon(notification.icon != 0 ? notification.icon : android.R.drawable.stat_sys_download_done);
        if (notification.vibrate != null) {
            setVibrate(notification.vibrate);
        }
        if (channelId != null) {
            setChannelId(channelId);
        }
        if (groupKey != null) {
            setGroup(groupKey);
        }
        if (contentIntent != null) {
            setContentIntent(contentIntent);
        }
        setPriority(priority);
        if (progressMax > 0 || progressIndeterminate) {
            setProgress(progressMax, progress, progressIndeterminate);
        }
        setOngoing((flags & Notification.FLAG_ONGOING_EVENT) != 0);
        setOnlyAlertOnce((flags & Notification.FLAG_ONLY_ALERT_ONCE) != 0);
        setAutoCancel((flags & Notification.FLAG_AUTO_CANCEL) != 0);
        return super.build();
    }
}
