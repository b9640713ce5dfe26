package com.code.app.mediaplayer;

import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;

import session.QueueNavigator;

/**
 * The media session's queue for the shared player: skips follow the player's timeline, and each
 * queue item's description (title, artist, duration, artwork) comes from MediaSessionCallback.
 */
public final class AudioQueueNavigator extends TimelineQueueNavigator implements QueueNavigator {
    public final MediaSessionCallback descriptions;

    public AudioQueueNavigator(MediaPlayerImpl player, MediaSessionCompat mediaSession) {
        super(mediaSession);
        this.descriptions = new MediaSessionCallback(player.controller, mediaSession);
    }

    @Override
    public MediaDescriptionCompat getMediaDescription(Player player, int windowIndex) {
        return descriptions.getMediaDescription(player, windowIndex);
    }
}
