/*
 * Gives the media session a description for each queue position by reading PlaybackController's
 * mediaItems. A valid index yields the item's id, title, artist, icon and duration, and asks the
 * controller to load that item's art. Any other index yields an empty description.
 */
package com.code.app.mediaplayer;

import android.os.Bundle;
import android.support.v4.media.MediaDescriptionCompat;

import checks.Preconditions;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.TimelineQueueNavigator;

import model.MediaEntry;

public final class MediaSessionCallback extends TimelineQueueNavigator {
    public final PlaybackController playerController;

    public MediaSessionCallback(PlaybackController playerController, android.support.v4.media.session.MediaSessionCompat mediaSession) {
        super(mediaSession);
        this.playerController = playerController;
    }

    @Override
    public final MediaDescriptionCompat getMediaDescription(Player player, int i10) {
        Preconditions.checkNotNullParameter(player, "player");
        PlaybackController playbackController = this.playerController;
        // The bounds check covers negative indices and indices past the end, for example 5 in a
        // list of 5, both of which get an empty description.
        if (i10 >= 0 && i10 < playbackController.mediaItems.size()) {
            Object obj = playbackController.mediaItems.get(i10);
            Preconditions.checkNotNullValue(obj, "get(...)");
            MediaEntry mediaItem = (MediaEntry) obj;
            playbackController.loadItemArt(mediaItem, i10, null);
            Bundle bundle = new Bundle();
            // The (int) cast keeps only the low 32 bits of the long duration, so values above
            // Integer.MAX_VALUE wrap to another number.
            bundle.putInt("android.media.metadata.DURATION", (int) mediaItem.duration);
            String artist = mediaItem.artist;
            bundle.putString("android.media.metadata.ARTIST", artist);
            MediaDescriptionCompat.Builder descriptionBuilder = new MediaDescriptionCompat.Builder();
            // The numeric id is turned into a string because media ids are strings.
            descriptionBuilder.setMediaId(String.valueOf(mediaItem.id));
            descriptionBuilder.setIconUri(mediaItem.getIconUri());
            descriptionBuilder.setTitle(mediaItem.title);
            // The artist appears both as the visible subtitle and in the ARTIST extra.
            descriptionBuilder.setSubtitle(artist);
            descriptionBuilder.setExtras(bundle);
            return descriptionBuilder.build();
        }
        return new MediaDescriptionCompat.Builder().build();
    }
}
