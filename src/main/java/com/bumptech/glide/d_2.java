package com.bumptech.glide;

import android.content.Context;
import android.content.pm.PackageManager;
import android.view.ContextThemeWrapper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.code.app.mediaplayer.PlaybackController;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * App helpers the shrunk code reaches under this name: dialogs, an install check and two
 * playback shortcuts. (Written by the misc area; other members may be added by their callers.)
 */
public final class d_2 {
    private d_2() {
    }

    /** Shows a dialog filled by config; theme (a style resource) or null for the context's own. */
    public static MaterialDialog a(Context context, Integer theme, Function1 config) {
        Context dialogContext = theme == null ? context : new ContextThemeWrapper(context, theme);
        return new MaterialDialog(dialogContext, MaterialDialog.getDEFAULT_BEHAVIOR()).show(config);
    }

    /** Shows a dialog filled by config in the context's own theme. */
    public static MaterialDialog b(Context context, Function1 config) {
        return a(context, null, config);
    }

    /** True when any of the packages is installed on this device. */
    public static boolean z(Context context, List<String> packages) {
        if (context == null || packages == null) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        for (String name : packages) {
            if (name == null || name.isEmpty()) {
                continue;
            }
            try {
                packageManager.getPackageInfo(name, 0);
                return true;
            } catch (PackageManager.NameNotFoundException ignored) {
                // not installed
            }
        }
        return false;
    }

    /** Sets the controller's volume (the animation arguments are not used here). */
    public static void R(PlaybackController controller, float volume, boolean animate, long durationMs, int flags) {
        controller.setVolume(volume);
    }

    /** Replaces the controller's playlist. */
    public static void P(PlaybackController controller, List items, boolean playWhenReady, int flags) {
        controller.setPlaylist(items, playWhenReady);
    }

    /** (list) Replaces the shared audio player's playlist (DownloadListFragment's audio tap). */
    public static void P(com.code.app.mediaplayer.MediaPlayer player, List items, boolean playWhenReady, int flags) {
        player.setPlaylist(items, playWhenReady);
    }

    /** (core) Datatransport's log tag for a name (app/task/TaskRunner.java). */
    public static String v(String name) {
        return "TRuntime." + name;
    }

    // SafeParcel writing (app.cast.CastOptions, read back by media.ParcelCreator): a header id and a
    // size placeholder, then (tag, value) fields, then the size is filled in. [player]

    public static int l0(int headerId, android.os.Parcel dest) {
        dest.writeInt(headerId);
        int start = dest.dataPosition();
        dest.writeInt(0);
        return start;
    }

    public static void r0(int start, android.os.Parcel dest) {
        int end = dest.dataPosition();
        dest.setDataPosition(start);
        dest.writeInt(end - start - 4);
        dest.setDataPosition(end);
    }

    public static void g0(android.os.Parcel dest, int tag, String value) {
        dest.writeInt(tag);
        dest.writeString(value);
    }

    public static void i0(android.os.Parcel dest, int tag, List<String> value) {
        dest.writeInt(tag);
        dest.writeStringList(value);
    }

    public static void U(android.os.Parcel dest, int tag, boolean value) {
        dest.writeInt(tag);
        dest.writeInt(value ? 1 : 0);
    }

    public static void e0(android.os.Parcel dest, int tag, android.os.Parcelable value, int flags) {
        dest.writeInt(tag);
        dest.writeParcelable(value, flags);
    }

    public static void X(android.os.Parcel dest, int tag, double value) {
        dest.writeInt(tag);
        dest.writeDouble(value);
    }

    public static void a0(android.os.Parcel dest, int tag, int value) {
        dest.writeInt(tag);
        dest.writeInt(value);
    }

    /** (adsb) A document's string column (e.g. "mime_type"), or null when it can't be read (app/ads/DocumentStorage.java). */
    public static String F(Context context, android.net.Uri uri, String column) {
        try (android.database.Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (Exception e) {
            android.util.Log.w("DocumentFile", "Failed query: " + e);
        }
        return null;
    }
}
