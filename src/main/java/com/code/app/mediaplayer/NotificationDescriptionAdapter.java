/*
 * Feeds the media notification its title, subtitle and artwork for the item at the player's S()
 * index within the controller's mediaItems. An artwork request starts an asynchronous Glide load
 * into an ArtworkBitmapTarget, which later stores the result in currentArtwork and pushes it to
 * the notification. The request itself returns the bitmap cached in currentArtwork, or the
 * placeholder if none is cached. An index outside mediaItems yields empty text and no new load.
 */
package com.code.app.mediaplayer;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.exoplayer2.Player;
import com.google.android.gms.internal.ads.vn0;

import checks.Preconditions;
import holders.CallbackHolder;
import model.MediaEntry;
import t9.f_2;

public final class NotificationDescriptionAdapter implements f_2 {
    /**
     * Set by ArtworkBitmapTarget after each load that yields a bitmap, pairing the item's uri with
     * that bitmap; null until then.
     */
    public CallbackHolder currentArtwork;
    public final PlaybackController playbackController;

    public NotificationDescriptionAdapter(PlaybackController playbackController) {
        this.playbackController = playbackController;
    }

    @Override
    public final PendingIntent a(Player player) {
        Preconditions.checkParameterNotNull(player, "player");
        if (((com.google.android.exoplayer2.f_2) player).S() < 0 || this.playbackController.mediaItems.size() <= 0) {
            return null;
        }
        return null;
    }

    /**
     * Synchronized so that concurrent artwork requests run this body one at a time.
     */
    @Override
    public final synchronized Bitmap b(Player player, vn0 notificationInfo) {
        Preconditions.checkParameterNotNull(player, "player");
        int index = ((com.google.android.exoplayer2.f_2) player).S();
        if (index >= 0 && index < this.playbackController.mediaItems.size()) {
            MediaEntry mediaEntry = (MediaEntry) this.playbackController.mediaItems.get(index);
            Preconditions.checkValueNotNull(mediaEntry, "get(...)");
            MediaEntry mediaItem = mediaEntry;
            PlaybackController.loadAlbumArt(this.playbackController, mediaItem);
            PlaybackController playbackController = this.playbackController;
            RequestBuilder requestBuilder = Glide.with(playbackController.context).asBitmap().load(mediaItem.artwork).apply(new p4.f_2());
            requestBuilder.into(new ArtworkBitmapTarget(this, mediaItem, notificationInfo, this.playbackController));
        }
        // The load above may complete after this method returns, so the value returned here can be
        // art from an earlier load. If none is cached, the placeholder is returned and the target
        // delivers the real bitmap through the callback.
        CallbackHolder artwork = this.currentArtwork;
        if (artwork != null) {
            Bitmap bitmap = (Bitmap) artwork.getValue();
            if (bitmap != null) {
                return bitmap;
            }
        }
        PlaybackController playbackController2 = this.playbackController;
        return playbackController2.getDrawableBitmap(playbackController2.placeholderArtResId);
    }

    @Override
    public final CharSequence c(Player player) {
        Preconditions.checkParameterNotNull(player, "player");
        int index = ((com.google.android.exoplayer2.f_2) player).S();
        if (index >= 0) {
            PlaybackController playbackController = this.playbackController;
            if (index < playbackController.mediaItems.size()) {
                MediaEntry mediaItem = (MediaEntry) playbackController.mediaItems.get(index);
                Preconditions.checkValueNotNull(mediaItem, "get(...)");
                return mediaItem.title;
            }
        }
        // Negative or out-of-range indices give an empty title rather than throwing.
        return "";
    }

    @Override
    public final void d() {
    }

    @Override
    public final CharSequence e(Player player) {
        Preconditions.checkParameterNotNull(player, "player");
        int index = ((com.google.android.exoplayer2.f_2) player).S();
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
