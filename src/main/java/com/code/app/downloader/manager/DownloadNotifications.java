/*
 * Builds and posts download notifications of three kinds: a completion notice per item, a failure
 * notice per download with a retry button, and one aggregate summary with a progress bar and
 * pause-all and resume-all buttons. Every notice starts from newNotificationBuilder, which applies
 * icons, channel and group, flags, an optional picture, sound, vibration and lights. Callers then
 * add actions or override the lights, and post through NotificationSender. Tapping a notice opens
 * the package's launch activity with an action string. The buttons send broadcasts to
 * DownloadNotificationControlReceiver.
 */
package com.code.app.downloader.manager;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

import com.code.app.downloader.model.DownloadConfig;
import com.code.app.downloader.model.DownloadStatus;
import com.code.app.downloader.model.DownloadUpdate;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.Iterator;
import java.util.List;

import notification.NotificationBuilder;
import notification.NotificationSender;
import notification.PictureStyle;
import app.media.DownloadUtils;

public final class DownloadNotifications {
    /**
     * Tapping opens the launch activity with the item and collection ids as extras. The notice
     * alerts with the configured complete sound and shows the bitmap as a picture when one is
     * given. The package must have a launch activity, because the intent is used without a null
     * check.
     */
    public static final void showDownloadCompleted(DownloadNotifications downloadNotifications, Context context, DownloadConfig downloadConfig, DownloadUpdate downloadUpdate, String title, String text, Bitmap bitmap) {
        String sound = downloadConfig.getCompleteSound();
        String itemId = downloadUpdate.getItemId();
        String collectionId = downloadUpdate.getCollectionId();
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launchIntentForPackage.setFlags(268566528);
        launchIntentForPackage.setAction("action_download_completed");
        // The item id is used as the intent type so each completed item gets its own PendingIntent
        launchIntentForPackage.setType(itemId);
        launchIntentForPackage.putExtra("data_item_id", itemId);
        launchIntentForPackage.putExtra("data_collection_id", collectionId);
        PendingIntent activity = PendingIntent.getActivity(context, -72159235, launchIntentForPackage, Build.VERSION.SDK_INT >= 31 ? 67108864 : 0);
        NotificationBuilder newNotificationBuilder = newNotificationBuilder(context, downloadConfig, false, title, text, true, sound, bitmap, activity, "download_complete");
        // This runs after newNotificationBuilder has set its own lights when the setting is
        // enabled, so this colour is the last one set.
        if (downloadConfig.isLightEnabled()) {
            newNotificationBuilder.setLights(-65281, 500, 500);
        }
        // Posted under the download id, which is the same id that showFailedNotification uses for
        // that download.
        new NotificationSender(context).show(downloadUpdate.getDownloadId(), newNotificationBuilder.build());
    }

    /**
     * progress is on the same 0 to 1000 scale as progressMax, so a value of 250 fills a quarter of
     * the bar. Tapping the summary opens the download list.
     */
    public static Notification buildSummaryNotification(Context context, DownloadConfig downloadConfig, boolean ongoing, String body, int progress) {
        String string = context.getString(R.string.title_notification_download_status);
        NotificationBuilder newNotificationBuilder = newNotificationBuilder(context, downloadConfig, ongoing, string, body, false, (String) null, (Bitmap) null, buildListPendingIntent(context), "download_summary");
        newNotificationBuilder.progressMax = 1000;
        newNotificationBuilder.progress = progress;
        newNotificationBuilder.progressIndeterminate = false;
        String string2 = context.getString(R.string.btn_pause_all);
        Intent intent = new Intent("download_action_pause_all");
        intent.setClass(context, DownloadNotificationControlReceiver.class);
        // Both buttons use request code 0, but their intents have different actions, so each gets
        // its own PendingIntent.
        PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, Build.VERSION.SDK_INT >= 31 ? 67108864 : 0);
        newNotificationBuilder.addAction(R.drawable.ic_pause_20px, string2, broadcast);
        String string3 = context.getString(R.string.btn_resume_all);
        Intent intent2 = new Intent("download_action_resume_all");
        intent2.setClass(context, DownloadNotificationControlReceiver.class);
        PendingIntent broadcast2 = PendingIntent.getBroadcast(context, 0, intent2, Build.VERSION.SDK_INT >= 31 ? 67108864 : 0);
        newNotificationBuilder.addAction(R.drawable.ic_download_black_20dp, string3, broadcast2);
        Notification notification = newNotificationBuilder.build();
        return notification;
    }

    /**
     * Shared tap target for the summary and failure notices: the launch activity with the
     * download-list action.
     */
    public static PendingIntent buildListPendingIntent(Context context) {
        Intent launchIntentForPackage = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        launchIntentForPackage.setFlags(268566528);
        launchIntentForPackage.setAction("action_download_list");
        PendingIntent activity = PendingIntent.getActivity(context, 0, launchIntentForPackage, Build.VERSION.SDK_INT >= 31 ? 67108864 : 0);
        return activity;
    }

    /**
     * All notices in this class are built from this base. On return, the icons are set or the
     * lookup has failed silently. Title, text, content intent and flags always come from the
     * arguments.
     */
    public static NotificationBuilder newNotificationBuilder(Context context, DownloadConfig downloadConfig, boolean ongoing, String title, String text, boolean alert, String soundUri, Bitmap bitmap, PendingIntent pendingIntent, String channelId) {
        NotificationBuilder builder = new NotificationBuilder(context, channelId);
        // Stays 0 when the launcher drawable is missing or the lookup throws. The decode is still
        // attempted with 0, inside the outer try.
        int largeIconId = 0;
        // Each icon step is wrapped in its own try blocks. A failed lookup or decode only calls
        // a_2.l(), and the builder is still returned.
        try {
            int smallIconId;
            try {
                String packageName = context.getPackageName();
                smallIconId = context.getResources().getIdentifier("ic_stat_onesignal_default", "drawable", packageName);
                if (smallIconId == 0) {
                    smallIconId = 0;
                }
            } catch (Exception e) {
                com.google.gson.a_2.l();
                smallIconId = 0;
            }
            builder.notification.icon = smallIconId;
        } catch (Throwable th) {
            com.google.gson.a_2.l();
        }
        try {
            Resources resources = context.getResources();
            try {
                String packageName = context.getPackageName();
                int identifier = context.getResources().getIdentifier("ic_launcher", "drawable", packageName);
                if (identifier != 0) {
                    largeIconId = identifier;
                }
            } catch (Exception e) {
                com.google.gson.a_2.l();
            }
            builder.setLargeIcon(BitmapFactory.decodeResource(resources, largeIconId));
        } catch (Throwable th) {
            com.google.gson.a_2.l();
        }
        // The channel id is also used as the group key, so all notices of one kind form one group.
        builder.channelId = channelId;
        builder.setContentTitle(title);
        builder.setContentText(text);
        builder.groupKey = channelId;
        builder.setFlag(8, true);
        builder.contentIntent = pendingIntent;
        // Flag 2 is set to match ongoing and flag 16 to its opposite. Flag 8 is set for every
        // notice.
        builder.setFlag(2, ongoing);
        builder.setFlag(16, !ongoing);
        // When a bitmap is given, the notice expands to a picture. Its title and summary text pass
        // through limitLength.
        if (bitmap != null) {
            PictureStyle pictureStyle = new PictureStyle();
            IconCompat iconCompat = IconCompat.createWithBitmap(bitmap);
            pictureStyle.picture = iconCompat;
            pictureStyle.bigContentTitle = NotificationBuilder.limitLength(title);
            pictureStyle.summaryText = NotificationBuilder.limitLength(text);
            pictureStyle.summaryTextSet = true;
            builder.setStyle(pictureStyle);
        }
        builder.priority = 1;
        // Alerting notices take soundUri when it is non-empty. Otherwise they fall back to the
        // default URI for ringtone type 2, and TextUtils.isEmpty treats null like an empty string.
        if (alert) {
            Uri defaultUri = RingtoneManager.getDefaultUri(2);
            Uri sound;
            if (TextUtils.isEmpty(soundUri)) {
                sound = defaultUri;
            } else {
                sound = Uri.parse(soundUri);
            }
            builder.setSound(sound);
            // Vibration is added only for alerting notices and only when the setting is enabled.
            if (downloadConfig.isVibrateEnabled()) {
                builder.notification.vibrate = new long[]{0, 500, 500, 300, 150};
            }
        } else {
            // Non-alerting notices, such as the summary, get an explicit null sound.
            builder.setSound((Uri) null);
        }
        if (downloadConfig.isLightEnabled()) {
            builder.setLights(-16776961, 500, 500);
        }
        return builder;
    }

    /**
     * All updates are folded into one notice under the fixed id 3495, so every call targets the
     * same notification. An empty list posts nothing.
     */
    public static void showSummaryNotification(Context context, DownloadConfig downloadConfig, List list) {
        if (!list.isEmpty()) {
            int size = list.size();
            Iterator it = list.iterator();
            long downloaded = 0;
            long total = 0;
            int queued = 0;
            int paused = 0;
            int downloading = 0;
            int failed = 0;
            // Downloaded and total amounts are summed over every item. Only QUEUED, DOWNLOADING,
            // PAUSED and ERROR are counted by status; any other status counts only toward size.
            while (it.hasNext()) {
                DownloadUpdate downloadUpdate = (DownloadUpdate) it.next();
                downloaded += downloadUpdate.getDownloaded();
                total += downloadUpdate.getTotal();
                DownloadStatus status = downloadUpdate.getStatus();
                switch (status) {
                    case QUEUED:
                        queued++;
                        break;
                    case DOWNLOADING:
                        downloading++;
                        break;
                    case PAUSED:
                        paused++;
                        break;
                    case ERROR:
                        failed++;
                        break;
                    default:
                        break;
                }
            }
            // The summary is ongoing while at least one item is DOWNLOADING, and dismissable
            // otherwise.
            boolean ongoing = downloading > 0;
            String summary = DownloadUtils.formatSummary(context, size, queued, paused, downloading, failed, downloaded, total);
            // Example: downloaded 300 of a total of 1200 gives 300 * 1000 / 1200 = 250. A total of
            // 0 gives 0 instead of dividing.
            Notification buildSummaryNotification = buildSummaryNotification(context, downloadConfig, ongoing, summary, total > 0 ? (int) ((double) (downloaded * 1000) / total) : 0);
            new NotificationSender(context).show(3495, buildSummaryNotification);
        }
    }

    /**
     * Only delegates; the summary is the sole notice shown for the list.
     */
    public static void showDownloadsNotification(Context context, DownloadConfig downloadConfig, List list) {
        showSummaryNotification(context, downloadConfig, list);
    }

    public static void showFailedNotification(Context context, DownloadConfig downloadConfig, DownloadUpdate downloadUpdate) {
        // Nothing is posted unless both the notification setting and the failure-notification
        // setting are enabled.
        if (downloadConfig.isNotificationEnabled() && downloadConfig.isFailNotificationEnabled()) {
            String string = context.getString(R.string.title_download_fail);
            NotificationBuilder newNotificationBuilder = newNotificationBuilder(context, downloadConfig, false, string, downloadUpdate.getDisplayName(), true, downloadConfig.getFailSound(), (Bitmap) null, buildListPendingIntent(context), "download_fail");
            if (downloadConfig.isLightEnabled()) {
                newNotificationBuilder.setLights(-65536, 500, 500);
            }
            // The notification id equals the download id, so the download_id and notification_id
            // extras carry the same value.
            int notificationId = downloadUpdate.getDownloadId();
            String string2 = context.getString(R.string.btn_retry);
            int downloadId = downloadUpdate.getDownloadId();
            Intent intent = new Intent("download_action_retry");
            // The download id is used as the intent type so each retry action gets its own PendingIntent
            intent.setType(String.valueOf(downloadId));
            intent.putExtra("download_id", downloadId);
            intent.putExtra("notification_id", notificationId);
            intent.setClass(context, DownloadNotificationControlReceiver.class);
            PendingIntent broadcast = PendingIntent.getBroadcast(context, 0, intent, Build.VERSION.SDK_INT >= 31 ? 67108864 : 0);
            newNotificationBuilder.addAction(R.drawable.ic_download_black_20dp, string2, broadcast);
            Object[] args = {downloadUpdate.getDownloadId()};
            com.google.gson.a_2.h(args);
            new NotificationSender(context).show(notificationId, newNotificationBuilder.build());
        }
    }
}
