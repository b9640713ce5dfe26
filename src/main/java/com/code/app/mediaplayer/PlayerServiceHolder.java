package com.code.app.mediaplayer;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/**
 * Holds one PlaybackController, which cannot be reassigned after construction. As the media
 * notification's listener it hands each posted notification and its id to AudioPlayerService,
 * which waits for that id before going to the foreground, and ends the service when the
 * notification goes away.
 */
public final class PlayerServiceHolder implements PlayerNotificationManager.NotificationListener {
    public final PlaybackController playerController;

    public PlayerServiceHolder(PlaybackController playerController) {
        this.playerController = playerController;
    }

    @Override
    public void onNotificationPosted(int notificationId, Notification notification, boolean ongoing) {
        AudioPlayerService.notificationId = notificationId;
        AudioPlayerService.foregroundNotification = notification;
        AudioPlayerService service = AudioPlayerService.instance;
        if (service != null) {
            if (ongoing) {
                service.startForegroundWork();
            }
            return;
        }
        if (ongoing) {
            Context context = playerController.context;
            try {
                context.startService(new Intent(context, AudioPlayerService.class));
            } catch (Throwable th) {
                com.google.gson.a_2.l();
            }
        }
    }

    @Override
    public void onNotificationCancelled(int notificationId, boolean dismissedByUser) {
        AudioPlayerService.foregroundNotification = null;
        AudioPlayerService service = AudioPlayerService.instance;
        if (service != null) {
            app.media.util.MediaUtils.updateServiceForeground(true);
            service.stopSelf();
        }
    }
}
