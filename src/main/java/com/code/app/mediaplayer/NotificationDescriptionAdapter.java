package com.code.app.mediaplayer;

import android.app.PendingIntent;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;

import checks.Preconditions;
import kotlin.Pair;
import model.MediaEntry;

/**
 * Text and artwork come from mediaItems at the player's current media item index. Indices outside the list give
 * empty text or placeholder art.
 */
public final class NotificationDescriptionAdapter implements PlayerNotificationManager.MediaDescriptionAdapter {
    public Pair<Uri, Bitmap> currentArtwork;
    public final PlaybackController playbackController;

    public NotificationDescriptionAdapter(PlaybackController playbackController) {
        this.playbackController = playbackController;
    }

    @Override
    public final PendingIntent createCurrentContentIntent(Player player) {
        Preconditions.checkParameterNotNull(player, "player");
        if (player.getCurrentMediaItemIndex() < 0 || this.playbackController.mediaItems.size() <= 0) {
            return null;
        }
        return null;
    }

    /**
     * Starts a load for the current item and returns at once. The loaded bitmap reaches
     * currentArtwork later through ArtworkBitmapTarget.
     */
    @Override
    public final synchronized Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback notificationInfo) {
        Preconditions.checkParameterNotNull(player, "player");
        int index = player.getCurrentMediaItemIndex();
        if (index >= 0 && index < this.playbackController.mediaItems.size()) {
            MediaEntry mediaEntry = (MediaEntry) this.playbackController.mediaItems.get(index);
            Preconditions.checkValueNotNull(mediaEntry, "get(...)");
            MediaEntry mediaItem = mediaEntry;
            PlaybackController.loadAlbumArt(this.playbackController, mediaItem);
            PlaybackController playbackController = this.playbackController;
            RequestBuilder<Bitmap> requestBuilder = Glide.with(playbackController.context).asBitmap().load(mediaItem.artwork).apply(new RequestOptions());
            requestBuilder.into(new ArtworkBitmapTarget(this, mediaItem, notificationInfo, this.playbackController));
        }
        // currentArtwork may still hold the previous item's bitmap until the new load completes.
        Pair<Uri, Bitmap> artwork = this.currentArtwork;
        if (artwork != null) {
            Bitmap bitmap = artwork.getSecond();
            if (bitmap != null) {
                return bitmap;
            }
        }
        PlaybackController playbackController2 = this.playbackController;
        return playbackController2.getDrawableBitmap(playbackController2.placeholderArtResId);
    }

    @Override
    public final CharSequence getCurrentContentTitle(Player player) {
        Preconditions.checkParameterNotNull(player, "player");
        int index = player.getCurrentMediaItemIndex();
        // Negative or out-of-range indices return empty text instead of throwing.
        if (index >= 0) {
            PlaybackController playbackController = this.playbackController;
            if (index < playbackController.mediaItems.size()) {
                MediaEntry mediaItem = (MediaEntry) playbackController.mediaItems.get(index);
                Preconditions.checkValueNotNull(mediaItem, "get(...)");
                return mediaItem.title;
            }
        }
        return "";
    }

    @Override
    public final CharSequence getCurrentSubText(Player player) {
        return null;
    }

    @Override
    public final CharSequence getCurrentContentText(Player player) {
        Preconditions.checkParameterNotNull(player, "player");
        int index = player.getCurrentMediaItemIndex();
        if (index >= 0) {
            PlaybackController playbackController = this.playbackController;
            if (index < playbackController.mediaItems.size()) {
                MediaEntry mediaItem = (MediaEntry) playbackController.mediaItems.get(index);
                Preconditions.checkValueNotNull(mediaItem, "get(...)");
                return mediaItem.subtitle;
            }
        }
        return "";
    }
}
