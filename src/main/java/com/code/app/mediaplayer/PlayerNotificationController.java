package com.code.app.mediaplayer;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import playback.NotificationController;

/**
 * The shared player's media notification (id 1876) on the player channel, which it creates. On API
 * 23 and below the notification is MediaNotificationBuilder's custom layout (previous, play/pause,
 * next); newer versions use the standard media notification.
 */
public final class PlayerNotificationController extends NotificationController {
    /** Builds the custom layout on API 23 and below; null above. */
    public final MediaNotificationBuilder layoutBuilder;

    public PlayerNotificationController(String channelId, com.code.app.mediaplayer.NotificationListener notificationListener, CustomActionProvider actionProvider, MediaPlayerImpl player, Context context, DescriptionAdapter descriptionAdapter, int smallIcon) {
        super(context, channelId, 1876, descriptionAdapter, notificationListener, actionProvider, smallIcon,
                R.drawable.exo_notification_play, R.drawable.exo_notification_pause,
                R.drawable.exo_notification_stop, R.drawable.exo_notification_rewind,
                R.drawable.exo_notification_fastforward, R.drawable.exo_notification_previous,
                R.drawable.exo_notification_next);
        if (Build.VERSION.SDK_INT <= 23) {
            // Creates the channel as well.
            this.layoutBuilder = new MediaNotificationBuilder(channelId, notificationListener.holder, actionProvider.helper,
                    player.controller, context, descriptionAdapter.adapter, smallIcon);
        } else {
            this.layoutBuilder = null;
            // The base class posts on channelId but does not create it.
            NotificationUtil.createNotificationChannel(context, channelId, R.string.notification_channel_name_player, 0,
                    NotificationUtil.IMPORTANCE_LOW);
        }
    }

    @Override
    protected NotificationCompat.Builder createNotification(Player player, NotificationCompat.Builder builder, boolean ongoing, Bitmap largeIcon) {
        MediaNotificationBuilder layoutBuilder = this.layoutBuilder;
        if (layoutBuilder != null) {
            return layoutBuilder.createNotification(player, builder, ongoing, largeIcon);
        }
        return super.createNotification(player, builder, ongoing, largeIcon);
    }
}
