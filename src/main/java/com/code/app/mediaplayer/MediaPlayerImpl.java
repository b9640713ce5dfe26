package com.code.app.mediaplayer;

import android.content.Context;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;

import java.util.List;

import playback.NotificationController;
import session.SessionConnector;

/**
 * The shared PlaybackController as the downloads screen wires it for background audio. The screen
 * sets the icons and builds the notification manager, the media session and its connector into
 * these fields; initPlayback() hands them to the controller (which shows them, updates them and
 * releases them) and brings up the playback service. player is the controller's fading player,
 * the one the notification and the session drive.
 */
public final class MediaPlayerImpl implements MediaPlayer {
    public final PlaybackController controller;
    public final Context context;
    public Player player;
    public int largeIconRes;
    public int smallIconRes;
    public NotificationController notificationController;
    public DescriptionAdapter descriptionAdapter;
    public MediaSessionCompat mediaSession;
    public SessionConnector sessionConnector;

    public MediaPlayerImpl(PlaybackController controller) {
        this.controller = controller;
        this.context = controller.context;
        this.player = controller.getFadingPlayer();
        this.largeIconRes = controller.placeholderArtResId;
        this.smallIconRes = controller.smallIconRes;
    }

    public void setShowNotification(boolean show) {
        controller.showNotification = show;
    }

    /**
     * Hands the icons, the notification manager, the description adapter, the media session and
     * its connector to the controller, then starts the playback service when a notification is
     * wanted.
     */
    public void initPlayback() {
        PlaybackController controller = this.controller;
        controller.smallIconRes = smallIconRes;
        // The large icon shows while an item's artwork loads and when it fails to load.
        controller.placeholderArtResId = largeIconRes;
        controller.errorArtResId = largeIconRes;
        Integer icon = MediaPlayers.notificationIcon;
        if (icon != null) {
            PlaylistDefaults.sessionId = icon;
        }
        if (notificationController != null) {
            controller.setNotificationManager(notificationController);
        }
        if (descriptionAdapter != null) {
            controller.mediaSession = descriptionAdapter.adapter;
        }
        if (mediaSession != null) {
            controller.setMediaSessionConnector(mediaSession);
        }
        if (sessionConnector != null) {
            controller.setCastSession(sessionConnector.connector);
        }
        controller.initPlayback();
    }

    @Override
    public void setPlaylist(List items, boolean playWhenReady) {
        controller.setPlaylist(items, playWhenReady);
    }
}
