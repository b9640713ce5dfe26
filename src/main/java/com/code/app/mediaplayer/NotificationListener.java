package com.code.app.mediaplayer;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/**
 * The media notification's listener for the shared player: PlayerServiceHolder gives the posted
 * notification and its id to AudioPlayerService (which goes to the foreground with it) and ends
 * the service when the notification is cancelled.
 */
public final class NotificationListener implements PlayerNotificationManager.NotificationListener {
    public final PlayerServiceHolder holder;

    public NotificationListener(MediaPlayerImpl player) {
        this.holder = new PlayerServiceHolder(player.controller);
    }

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        holder.onNotificationPosted(notificationId, notification, ongoing);
    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        holder.onNotificationCancelled(notificationId, dismissedByUser);
    }
}
