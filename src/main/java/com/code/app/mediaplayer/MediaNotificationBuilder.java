/*
 * Builds the media player notification for PlaybackController, and uses hand-made RemoteViews
 * layouts only on API 23 and below. Those layouts show the current item's title, artist and art,
 * previous, play or pause and next buttons, and extra action buttons from MediaQueueHelper. Each
 * button sends a package-limited broadcast tagged with the helper's currentIndex. On newer API
 * levels the ExoPlayer base class builds the notification.
 */
package com.code.app.mediaplayer;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

import checks.Preconditions;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.exoplayer2.util.NotificationUtil;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import model.MediaEntry;

public final class MediaNotificationBuilder extends PlayerNotificationManager {
    public final String channelId;
    public final MediaQueueHelper listener;
    public final PlaybackController playerController;

    public MediaNotificationBuilder(String str, PlayerServiceHolder playerServiceHolder, MediaQueueHelper mediaQueueHelper, PlaybackController playerController, Context context, NotificationDescriptionAdapter notificationDescriptionAdapter, int i10) {
        // 1876 is the notification id the base class posts under, i10 is the small icon resource,
        // and null leaves the notification out of any group.
        super(context, str, 1876, notificationDescriptionAdapter, playerServiceHolder, mediaQueueHelper, i10, R.drawable.exo_notification_play, R.drawable.exo_notification_pause, R.drawable.exo_notification_stop, R.drawable.exo_notification_rewind, R.drawable.exo_notification_fastforward, R.drawable.exo_notification_previous, R.drawable.exo_notification_next, null);
        // The base class posts on channelId but does not create it; without the channel nothing is
        // shown from API 26 on.
        NotificationUtil.createNotificationChannel(context, str, R.string.notification_channel_name_player, 0, NotificationUtil.IMPORTANCE_LOW);
        this.channelId = str;
        this.listener = mediaQueueHelper;
        this.playerController = playerController;
    }

    @Override
    public final NotificationCompat.Builder createNotification(Player player, NotificationCompat.Builder oldBuilder, boolean bl2, Bitmap bitmap) {
        Preconditions.checkNotNullParameter(player, "player");
        int sdkInt = Build.VERSION.SDK_INT;
        // API 23 and lower take the custom layout path; API 24 and up return at the end of the
        // method using the library's standard layout.
        if (sdkInt <= 23) {
            if (bitmap == null) {
                super.createNotification(player, oldBuilder, bl2, bitmap);
            }
            PlaybackController playbackController2 = this.playerController;
            int itemCount = playbackController2.getItemCount();
            // -1 stands for no current item when the controller has no active player, which fails
            // the range check below.
            int currentIndex = playbackController2.currentPlayer == null ? -1 : playbackController2.getCurrentWindowFromPlayer();
            // Returning null tells the base class to show no notification, for example when the
            // index equals itemCount (3 with 3 items) or when the player is idle (state 1) with an
            // empty timeline.
            if (!(currentIndex >= 0 && currentIndex < itemCount) || (player.getPlaybackState() == 1 && player.getCurrentTimeline().isEmpty())) {
                return null;
            }
            String channelId = this.channelId;
            Context context = playbackController2.context;
            NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId);
            Object obj = playbackController2.mediaItems.get(playbackController2.currentPlayer != null ? playbackController2.getCurrentWindowFromPlayer() : -1);
            Preconditions.checkNotNullValue(obj, "get(...)");
            MediaEntry mediaItem = (MediaEntry) obj;
            RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.notification_view);
            RemoteViews expandedView = new RemoteViews(context.getPackageName(), R.layout.notification_view_expanded);
            // Without a bitmap, both layouts keep whatever art their XML defines.
            if (bitmap != null) {
                remoteView.setImageViewBitmap(R.id.status_bar_album_art, bitmap);
                expandedView.setImageViewBitmap(R.id.status_bar_album_art, bitmap);
            }
            MediaQueueHelper mediaQueueHelper = this.listener;
            int instanceId = mediaQueueHelper.currentIndex;
            // 134217728 is FLAG_UPDATE_CURRENT; on API 31 and up FLAG_IMMUTABLE is added, giving
            // 201326592.
            int flags = sdkInt >= 31 ? 201326592 : 134217728;
            // setPackage limits the broadcast to this app's receivers. The three intents share
            // instanceId as request code but have different actions, so each stays a separate
            // PendingIntent.
            Intent intent7 = new Intent("com.google.android.exoplayer.prev").setPackage(context.getPackageName());
            Preconditions.checkNotNullValue(intent7, "setPackage(...)");
            intent7.putExtra("INSTANCE_ID", instanceId);
            PendingIntent broadcast = PendingIntent.getBroadcast(context, instanceId, intent7, flags);
            Player basePlayer = player;
            // The action and the icon below both follow basePlayer.isPlaying(), so they change together.
            String intent9 = basePlayer.isPlaying() ? "com.google.android.exoplayer.pause" : "com.google.android.exoplayer.play";
            Intent intent = new Intent(intent9).setPackage(context.getPackageName());
            Preconditions.checkNotNullValue(intent, "setPackage(...)");
            intent.putExtra("INSTANCE_ID", instanceId);
            PendingIntent broadcast3 = PendingIntent.getBroadcast(context, instanceId, intent, flags);
            Intent next = new Intent("com.google.android.exoplayer.next").setPackage(context.getPackageName());
            Preconditions.checkNotNullValue(next, "setPackage(...)");
            next.putExtra("INSTANCE_ID", instanceId);
            PendingIntent broadcast2 = PendingIntent.getBroadcast(context, instanceId, next, flags);
            remoteView.setOnClickPendingIntent(R.id.status_bar_play, broadcast3);
            expandedView.setOnClickPendingIntent(R.id.status_bar_play, broadcast3);
            remoteView.setOnClickPendingIntent(R.id.status_bar_next, broadcast2);
            expandedView.setOnClickPendingIntent(R.id.status_bar_next, broadcast2);
            remoteView.setOnClickPendingIntent(R.id.status_bar_prev, broadcast);
            expandedView.setOnClickPendingIntent(R.id.status_bar_prev, broadcast);
            int n = basePlayer.isPlaying() ? R.drawable.exo_notification_pause : R.drawable.exo_notification_play;
            remoteView.setImageViewResource(R.id.status_bar_play, n);
            expandedView.setImageViewResource(R.id.status_bar_play, n);
            remoteView.setTextViewText(R.id.status_bar_track_name, mediaItem.title);
            expandedView.setTextViewText(R.id.status_bar_track_name, mediaItem.title);
            String artist = mediaItem.artist;
            // A null or empty artist leaves the artist view with the layout's default text.
            if (artist != null && artist.length() != 0) {
                remoteView.setTextViewText(R.id.status_bar_artist_name, artist);
                expandedView.setTextViewText(R.id.status_bar_artist_name, artist);
            }
            // The extras row is rebuilt only when the helper reports queued actions; otherwise the
            // expanded layout keeps its XML contents.
            ArrayList queue = mediaQueueHelper.buildQueueCopy(player);
            if (!queue.isEmpty()) {
                // Clears whatever the layout puts in the extras container before adding one button
                // per matching action.
                expandedView.removeAllViews(R.id.button_extras);
                for (Map.Entry next2 : (Set<Map.Entry>) mediaQueueHelper.createIndexMap(instanceId, context).entrySet()) {
                    // Only actions whose key is in the queue get a button, in the iteration order
                    // of the map from createIndexMap.
                    if (queue.contains(next2.getKey())) {
                        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.notification_button);
                        IconCompat icon = ((NotificationCompat.Action) next2.getValue()).getIconCompat();
                        // An action without an icon still gets a clickable button, just with no
                        // image set.
                        if (icon != null) {
                            remoteViews.setImageViewResource(R.id.button, icon.getResId());
                        }
                        remoteViews.setOnClickPendingIntent(R.id.button, ((NotificationCompat.Action) next2.getValue()).actionIntent);
                        expandedView.addView(R.id.button_extras, remoteViews);
                    }
                }
            }
            builder.setSmallIcon(playbackController2.smallIconRes);
            builder.setCustomContentView(remoteView);
            builder.setCustomBigContentView(expandedView);
            // With no content intent, tapping the notification body opens nothing; only the
            // buttons act.
            builder.setContentIntent(null);
            // Ongoing follows the flag from the base class, which keeps the notification from
            // being swiped away while set.
            builder.setOngoing(bl2);
            return builder;
        }
        return super.createNotification(player, oldBuilder, bl2, bitmap);
    }
}
