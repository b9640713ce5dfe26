/*
 * Static one-line wrappers around Android platform calls. They register broadcast receivers with
 * export flags, create or look up notification channels by fixed ids, set BitmapFactory.Options
 * color fields and clip a Canvas. Each method forwards its arguments unchanged and keeps no state.
 */
package com.unity3d.services.core.misc;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorSpace;
import android.graphics.RectF;

import androidx.appcompat.app.l0_2;

import ads.AdsReceiver;

public abstract class a_2 {

    public static void B(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // RECEIVER_NOT_EXPORTED keeps broadcasts from other apps away from the receiver; p and q
        // do the same for their receiver types.
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void C(BitmapFactory.Options options) {
        // outColorSpace and outConfig (see D) are written by a decode; setting them to null drops
        // the values a previous decode left there.
        options.outColorSpace = null;
    }

    public static void D(BitmapFactory.Options options) {
        options.outConfig = null;
    }

    public static NotificationChannel b() {
        return new NotificationChannel("download_complete", "Download Complete", NotificationManager.IMPORTANCE_HIGH);
    }

    public static NotificationChannel c(int importance) {
        // Uses the same id that y looks up; unlike b, e and x, this method takes the importance
        // from the caller.
        return new NotificationChannel("offline_notification_channel", "AdMob Offline Notifications", importance);
    }

    public static NotificationChannel d(NotificationManager notificationManager) {
        // Returns null when no channel with this id exists yet; e creates the channel under the
        // same id.
        return notificationManager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel e(String name) {
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static void l(NotificationChannel channel) {
        channel.setShowBadge(false);
    }

    public static void o(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        // The only wrapper here that lets other apps deliver broadcasts to the receiver.
        context.registerReceiver(receiver, filter, Context.RECEIVER_EXPORTED);
    }

    public static void p(Context context, l0_2 receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void q(Context context, AdsReceiver receiver, IntentFilter filter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
    }

    public static void s(BitmapFactory.Options options, ColorSpace colorSpace) {
        options.inPreferredColorSpace = colorSpace;
    }

    public static void r(BitmapFactory.Options options) {
        // A null preference lets the decoder choose the color space, while s sets an explicit one.
        options.inPreferredColorSpace = null;
    }

    public static NotificationChannel y(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("offline_notification_channel");
    }

    public static void t(Canvas canvas, RectF rectF) {
        // Removes rectF from the clip, so later drawing inside it on this canvas is not shown
        // until the clip is restored.
        canvas.clipOutRect(rectF);
    }

    public static NotificationChannel x() {
        return new NotificationChannel("download_fail", "Download Failure", NotificationManager.IMPORTANCE_HIGH);
    }
}
