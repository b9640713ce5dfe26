package com.code.app.mediaplayer;

import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;

import checks.Preconditions;

import com.google.android.exoplayer2.j2_2;

import model.MediaItem;

import session.QueueNavigatorBase;

/**
 * Supplies queue item descriptions to the media session from the controller's media list.
 */
public final class MediaSessionCallback extends QueueNavigatorBase {
    public final PlaybackController playerController;

    public MediaSessionCallback(PlaybackController playerController, android.support.v4.media.session.j0_2 mediaSession) {
        super(mediaSession);
        this.playerController = playerController;
    }

    @Override
    public final MediaDescriptionCompat getMediaDescription(j2_2 player, int i10) {
        Preconditions.checkNotNullParameter(player, "player");
        PlaybackController playbackController = this.playerController;
        // An out-of-range index returns an empty description instead of throwing.
        if (i10 >= 0 && i10 < playbackController.mediaItems.size()) {
            Object obj = playbackController.mediaItems.get(i10);
            Preconditions.checkNotNullValue(obj, "get(...)");
            MediaItem mediaItem = (MediaItem) obj;
            // Runs before any field is read, so whatever it sets on mediaItem appears in the
            // description.
            playbackController.prepareItem(mediaItem, i10, null);
            Bundle bundle = new Bundle();
            // The int cast truncates. A duration above Integer.MAX_VALUE wraps; for example,
            // 3000000000 becomes negative.
            bundle.putInt("android.media.metadata.DURATION", (int) mediaItem.duration);
            String artist = mediaItem.artist;
            bundle.putString("android.media.metadata.ARTIST", artist);
            android.support.v4.media.e_2 descriptionBuilder = new android.support.v4.media.e_2();
            // The numeric id is sent as a string; 42 becomes "42".
            descriptionBuilder.a = String.valueOf(mediaItem.id);
            descriptionBuilder.g = mediaItem.getIconUri();
            descriptionBuilder.b = mediaItem.title;
            descriptionBuilder.c = artist;
            descriptionBuilder.h = bundle;
            return descriptionBuilder.a();
        }
        return new android.support.v4.media.e_2().a();
    }
}
