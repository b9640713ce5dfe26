/*
 * applyPreferences is a static pass-through: it hands its three arguments unchanged to
 * prefs.DownloadSettings.sync and holds no state of its own.
 */
package downloadprefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.code.app.downloader.manager.DownloadStateListener;

/** Applies the download preferences to the engine (see prefs.DownloadSettings.sync). */
public final class DownloadSettings {
    private DownloadSettings() {
    }

    public static void applyPreferences(Context context, DownloadStateListener listener, SharedPreferences preferences) {
        prefs.DownloadSettings.sync(context, listener, preferences);
    }
}
