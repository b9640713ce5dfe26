/*
 * Supplies ExoPlayer's media notification with the shared player's title, text, artwork and tap
 * intent by forwarding every callback to a NotificationDescriptionAdapter built from the
 * controller. The delegate is public because MediaPlayerImpl.initPlayback hands this same object
 * to the controller, so the notification and the controller read one adapter.
 */
package com.code.app.mediaplayer;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/**
 * The media notification's title, text, artwork and content intent for the shared player: the
 * controller's NotificationDescriptionAdapter answers them from the playlist.
 */
public final class DescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    public final NotificationDescriptionAdapter adapter;

    public DescriptionAdapter(MediaPlayerImpl player) {
        this.adapter = new NotificationDescriptionAdapter(player.controller);
    }

    @Override
    public CharSequence getCurrentContentTitle(Player player) {
        return adapter.getCurrentContentTitle(player);
    }

    @Override
    public PendingIntent createCurrentContentIntent(Player player) {
        return adapter.createCurrentContentIntent(player);
    }

    @Override
    public CharSequence getCurrentContentText(Player player) {
        return adapter.getCurrentContentText(player);
    }

    @Override
    public Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        // Under PlayerNotificationManager's contract, artwork that loads later is delivered
        // through callback rather than returned here.
        return adapter.getCurrentLargeIcon(player, callback);
    }
}
