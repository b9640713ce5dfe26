/*
 * Groups small static wrappers around NotificationChannel and JobInfo.Builder setters together
 * with factories for the app's channels, all of which need Android 8.0 (API 26) or later. The
 * factories only construct channel objects; none of them registers a channel with a
 * NotificationManager.
 */
package app.startup;

import android.app.NotificationChannel;
import android.app.job.JobInfo;

public abstract class NotificationChannels {
    public static void disableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(false);
    }

    public static void disableSound(NotificationChannel notificationChannel) {
        // A null sound and null audio attributes make the channel silent.
        notificationChannel.setSound(null, null);
    }

    public static void disableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(false);
    }

    public static void enableLights(NotificationChannel notificationChannel) {
        notificationChannel.enableLights(true);
    }

    public static void enableVibration(NotificationChannel notificationChannel) {
        notificationChannel.enableVibration(true);
    }

    public static void requireBatteryNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresBatteryNotLow(z);
    }

    public static void requireStorageNotLow(JobInfo.Builder builder, boolean z) {
        builder.setRequiresStorageNotLow(z);
    }

    public static void noop() {
    }

    public static void setBlueLight(NotificationChannel notificationChannel) {
        // -16776961 is ARGB 0xFF0000FF, fully opaque blue.
        notificationChannel.setLightColor(-16776961);
    }

    public static NotificationChannel createAppUpdateChannel() {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH; createMangaUpdateChannel returns
        // this same "manga_update" channel.
        return new NotificationChannel("manga_update", "App Update", 4);
    }

    public static NotificationChannel createAutoDownloadChannel() {
        // Importance 2 is IMPORTANCE_LOW, so this channel makes no sound.
        return new NotificationChannel("auto_download_service", "Auto Download", 2);
    }

    public static NotificationChannel createDownloadSummaryChannel() {
        return new NotificationChannel("download_summary", "Download Summary", 4);
    }

    public static NotificationChannel createAudioPlayerChannel(String str) {
        // The channel id comes from the caller, so each distinct str yields a separate channel;
        // importance 3 is IMPORTANCE_DEFAULT.
        return new NotificationChannel(str, "Audio Player", 3);
    }

    public static void setLightColorBlue(NotificationChannel notificationChannel) {
        setBlueLight(notificationChannel);
    }

    public static NotificationChannel createMangaUpdateChannel() {
        return createAppUpdateChannel();
    }
}
