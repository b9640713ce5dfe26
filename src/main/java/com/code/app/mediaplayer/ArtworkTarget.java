/*
 * Applies a loaded 500-by-500 artwork bitmap as the default artwork of player views, either on one
 * given holder or on every holder the controller tracks. The result is used only if the load's
 * index still matches the player's current window and the ExoPlayer exists, so art for an item the
 * user has already moved past is dropped.
 */
package com.code.app.mediaplayer;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.exoplayer2.ui.StyledPlayerView;

import checks.Preconditions;
import model.MediaEntry;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Iterator;

public final class ArtworkTarget extends CustomTarget<Bitmap> {
    public final int index;
    public final PlaybackController playbackController;
    public final PlayerHolder playerHolder;
    public final MediaEntry mediaItem;

    public ArtworkTarget(int index, PlaybackController playbackController, PlayerHolder playerHolder, MediaEntry mediaItem) {
        super(500, 500);
        this.index = index;
        this.playbackController = playbackController;
        this.playerHolder = playerHolder;
        this.mediaItem = mediaItem;
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        PlaybackController playbackController = this.playbackController;
        int current = playbackController.getCurrentWindowFromPlayer();
        int index = this.index;
        // Example: a load started for index 3 that finishes after playback has moved to index 4 is
        // ignored here.
        if (index == current && playbackController.exoPlayer != null) {
            BitmapDrawable bitmapDrawable = new BitmapDrawable(playbackController.context.getResources(), bitmap);
            PlayerHolder playerHolder = this.playerHolder;
            MediaEntry mediaItem = this.mediaItem;
            // A null holder means the art goes to all of the controller's playerViewSwitchers;
            // each one must be a StyledPlayerHolder or the cast throws.
            if (playerHolder == null) {
                Iterator it = playbackController.playerViewSwitchers.iterator();
                while (it.hasNext()) {
                    StyledPlayerHolder styledPlayerHolder = (StyledPlayerHolder) ((PlayerHolder) it.next());
                    styledPlayerHolder.getClass();
                    // mediaItem must be non-null; on the first pass the check throws before any
                    // view has been changed.
                    Preconditions.checkParameterNotNull(mediaItem, "media");
                    StyledPlayerView styledPlayerView = styledPlayerHolder.playerView;
                    // Holders without a view are skipped rather than failing.
                    if (styledPlayerView != null) {
                        styledPlayerView.setDefaultArtwork(bitmapDrawable);
                    }
                }
                return;
            }
            StyledPlayerHolder styledPlayerHolder2 = (StyledPlayerHolder) playerHolder;
            Preconditions.checkParameterNotNull(mediaItem, "media");
            StyledPlayerView styledPlayerView2 = styledPlayerHolder2.playerView;
            if (styledPlayerView2 != null) {
                styledPlayerView2.setDefaultArtwork(bitmapDrawable);
            }
        }
    }
}
