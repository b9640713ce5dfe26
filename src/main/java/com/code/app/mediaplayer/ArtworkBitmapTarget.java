package com.code.app.mediaplayer;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.google.android.gms.internal.ads.vn0;

import holders.CallbackHolder;
import model.MediaEntry;
import q4.c_2;
import t9.h_2;

/**
 * 500 by 500 load target that stores the bitmap on the adapter. It posts the bitmap with message
 * code 1 and notificationInfo.c as arg1.
 */
public final class ArtworkBitmapTarget extends c_2 {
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

    /**
     * Uses the errorArtResId image instead. If that yields no bitmap, nothing is stored or posted
     * and earlier artwork stays.
     */
    @Override
    public final void b(Drawable drawable) {
        PlaybackController playbackController = this.playbackController;
        Bitmap drawableBitmap = playbackController.getDrawableBitmap(playbackController.errorArtResId);
        if (drawableBitmap != null) {
            this.adapter.currentArtwork = new CallbackHolder(this.mediaItem.uri, drawableBitmap);
            vn0 notificationInfo = this.notificationInfo;
            ((h_2) notificationInfo.d).g.obtainMessage(1, notificationInfo.c, -1, drawableBitmap).sendToTarget();
        }
    }

    @Override
    public final void h(Drawable drawable) {
    }

    @Override
    public final void i(Object obj, r4.d_2 transition) {
        Bitmap bitmap = (Bitmap) obj;
        this.adapter.currentArtwork = new CallbackHolder(this.mediaItem.uri, bitmap);
        vn0 notificationInfo = this.notificationInfo;
        ((h_2) notificationInfo.d).g.obtainMessage(1, notificationInfo.c, -1, bitmap).sendToTarget();
    }
}
