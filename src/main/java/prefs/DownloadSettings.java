package prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.code.app.downloader.manager.DownloadStateListener;
import com.code.app.downloader.manager.DownloadConfigLoadTask;
import com.code.app.downloader.manager.DownloadConfigParams;

import java.io.File;

/**
 * Brings the download engine's settings in step with the preferences: the stored
 * download_config.json is read, the preference values are applied to it, it is saved again and
 * the listener (a DownloadController) is told the config was loaded.
 */
public final class DownloadSettings {
    private DownloadSettings() {
    }

    public static void sync(Context context, DownloadStateListener listener, SharedPreferences preferences) {
        Context appContext = context.getApplicationContext();
        DownloadConfigParams params = new DownloadConfigParams(appContext.getResources(), preferences, appContext, listener);
        new DownloadConfigLoadTask(params).execute(new File(appContext.getFilesDir(), "download_config.json"));
    }
}
