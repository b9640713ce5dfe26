/*
 * Receives a 500-by-500 artwork bitmap for the media notification, stores it on the adapter keyed
 * by the item's uri, and passes it to the notification's BitmapCallback held in notificationInfo.
 * On a failed load it substitutes the controller's error artwork instead.
 */
package com.code.app.mediaplayer;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.gms.internal.ads.vn0;

import holders.CallbackHolder;
import model.MediaEntry;

public final class ArtworkBitmapTarget extends CustomTarget<Bitmap> {
    public final NotificationDescriptionAdapter adapter;
    public final MediaEntry mediaItem;
    public final vn0 notificationInfo;
    public final PlaybackController playbackController;

    public ArtworkBitmapTarget(NotificationDescriptionAdapter notificationDescriptionAdapter, MediaEntry mediaItem, vn0 notificationInfo, PlaybackController playbackController) {
        super(500, 500);
        this.adapter = notificationDescriptionAdapter;
        this.mediaItem = mediaItem;
        this.notificationInfo = notificationInfo;
        this.playbackController = playbackController;
    }

    @Override
    public final void onLoadFailed(Drawable drawable) {
        PlaybackController playbackController = this.playbackController;
        // On a failed load the error drawable stands in; if it cannot be turned into a bitmap,
        // neither currentArtwork nor the callback is touched, so the notification keeps whatever
        // it showed before.
        Bitmap drawableBitmap = playbackController.getDrawableBitmap(playbackController.errorArtResId);
        if (drawableBitmap != null) {
            this.adapter.currentArtwork = new CallbackHolder(this.mediaItem.uri, drawableBitmap);
            vn0 notificationInfo = this.notificationInfo;
            ((PlayerNotificationManager.BitmapCallback) notificationInfo.d).onBitmap(drawableBitmap);
        }
    }

    @Override
    public final void onLoadCleared(Drawable drawable) {
    }

    @Override
    public final void onResourceReady(Bitmap obj, Transition<? super Bitmap> transition) {
        Bitmap bitmap = (Bitmap) obj;
        // Caching before calling back lets the adapter's next artwork request return this bitmap
        // directly instead of the placeholder.
        this.adapter.currentArtwork = new CallbackHolder(this.mediaItem.uri, bitmap);
        vn0 notificationInfo = this.notificationInfo;
        ((PlayerNotificationManager.BitmapCallback) notificationInfo.d).onBitmap(bitmap);
    }
}
