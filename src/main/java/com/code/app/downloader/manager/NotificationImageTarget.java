/*
 * Holds everything needed for a download-completed notification and calls
 * DownloadNotifications.showDownloadCompleted from its overridden methods. The two int arguments
 * go straight to the superclass constructor. Of the three overrides, i passes a bitmap, b passes
 * null, and h does nothing.
 */
package com.code.app.downloader.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.code.app.downloader.model.DownloadConfig;
import com.code.app.downloader.model.DownloadUpdate;

public final class NotificationImageTarget extends q4.c_2 {
    public final Context context;
    public final DownloadConfig config;
    public final DownloadUpdate update;
    public final String title;
    public final String message;
    public final DownloadNotifications notifier;

    public NotificationImageTarget(int notificationId, int notificationId2, DownloadNotifications notifier2, Context _context, DownloadConfig _config, DownloadUpdate _update, String _title, String _message) {
        super(notificationId, notificationId2);
        this.notifier = notifier2;
        this.context = _context;
        this.config = _config;
        this.update = _update;
        this.title = _title;
        this.message = _message;
    }

    @Override
    public final void i(Object obj, r4.d_2 transition) {
        // Only a BitmapDrawable leads to a notification; any other Drawable type shows nothing.
        Drawable drawable = (Drawable) obj;
        if (drawable instanceof BitmapDrawable) {
            Bitmap copy = ((BitmapDrawable) drawable).getBitmap();
            DownloadNotifications.showDownloadCompleted(this.notifier, this.context, this.config, this.update, this.title, this.message, copy);
        }
    }

    /**
     * The body is empty, so h produces no notification.
     */
    @Override
    public final void h(Drawable drawable) {
    }

    @Override
    public final void b(Drawable drawable) {
        // b shows the same notification as i, but passes null in place of a bitmap.
        DownloadNotifications.showDownloadCompleted(this.notifier, this.context, this.config, this.update, this.title, this.message, null);
    }
}
