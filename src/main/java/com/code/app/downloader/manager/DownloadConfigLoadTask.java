/*
 * Reads a DownloadConfig on a background thread from the first file passed to execute. On the main
 * thread it overwrites the config's fields from SharedPreferences, using keys looked up through
 * Resources. It then starts a DownloadConfigSaveTask with that config and a ConfigLoadedCommand.
 * The DownloadConfigParams in params supply the resources, preferences, app context and listener,
 * and params is cleared after completion or cancellation.
 */
package com.code.app.downloader.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Environment;

import com.code.app.downloader.model.DownloadConfig;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Objects;

import command.ConfigLoadedCommand;
import storage.ConfigReader;

/**
 * Reads the stored download config, applies the user's preferences and saves it again
 */
public final class DownloadConfigLoadTask extends AsyncTask<File, Void, DownloadConfig> {
    /**
     * Set to null once the task finishes or is cancelled, so the task no longer holds the context
     * and listener; onPostExecute does no preference work when it is already null.
     */
    public DownloadConfigParams params;

    public DownloadConfigLoadTask(DownloadConfigParams configParams) {
        this.params = configParams;
    }

    @Override
    public final DownloadConfig doInBackground(File... fileArr) {
        File[] configFiles = fileArr;
        // Only the first file is read, and an empty array throws ArrayIndexOutOfBoundsException;
        // whatever ConfigReader returns goes straight to onPostExecute.
        return ConfigReader.read(configFiles[0]);
    }

    @Override
    public final void onCancelled(DownloadConfig downloadConfig) {
        // Dropping params here means a late result is never applied or saved.
        onCancelled();
        params = null;
    }

    @Override
    public final void onPostExecute(DownloadConfig downloadConfig) {
        if (params != null) {
            Resources resources = params.resources;
            String string = resources.getString(R.string.pref_key_download_location);
            // When the user has never chosen a location, the external storage root is used.
            String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
            SharedPreferences preferences = params.preferences;
            String location = preferences.getString(string, absolutePath);
            // Fails fast with a NullPointerException instead of passing a null location into the
            // config.
            Objects.requireNonNull(location);
            downloadConfig.setDownloadLocation(location);
            // The thread count is stored as a string with default "3", so "4" becomes 4, while a
            // non-numeric value such as "" makes parseInt throw NumberFormatException.
            String threads = preferences.getString(resources.getString(R.string.pref_key_download_threads), "3");
            Objects.requireNonNull(threads);
            downloadConfig.setMaxConcurrentDownloads(Integer.parseInt(threads));
            downloadConfig.setDownloadFileParallel(preferences.getBoolean(resources.getString(R.string.pref_key_download_parallel_segments), false));
            // An unset whitelist stays null all the way to the config, rather than becoming an
            // empty list.
            String whitelist = preferences.getString(resources.getString(R.string.pref_key_download_whitelist_hostnames), null);
            ArrayList hostnames;
            if (whitelist != null) {
                ArrayList filtered = new ArrayList();
                // The list is split on every comma with no limit; empty pieces are dropped but the
                // others are not trimmed, so "a.com,,b.com, c.com" yields "a.com", "b.com" and "
                // c.com".
                for (Object item : (Iterable) kotlin.text.StringsKt.split(whitelist, new String[]{","}, false, 0)) {
                    Object nonEmpty;
                    if (((String) item).length() > 0) {
                        nonEmpty = 1;
                    } else {
                        nonEmpty = null;
                    }
                    if (nonEmpty != null) {
                        filtered.add(item);
                    }
                }
                hostnames = filtered;
            } else {
                hostnames = null;
            }
            downloadConfig.setDownloadWhitelistHostnames(hostnames);
            // Notifications are enabled regardless of preferences; the settings below only choose
            // which ones appear and how.
            downloadConfig.enableNotification();
            downloadConfig.setUseWifiOnly(preferences.getBoolean(resources.getString(R.string.pref_key_download_wifi_only), false));
            downloadConfig.setSyncGallery(preferences.getBoolean(resources.getString(R.string.pref_key_sync_gallery), true));
            downloadConfig.setShowNotificationCompleted(preferences.getBoolean(resources.getString(R.string.pref_key_download_notification_completion), false));
            downloadConfig.setShowNotificationFailed(preferences.getBoolean(resources.getString(R.string.pref_key_download_notification_failure), true));
            downloadConfig.setEnableVibration(preferences.getBoolean(resources.getString(R.string.pref_key_notifications_vibrate_download), true));
            downloadConfig.setEnableLight(preferences.getBoolean(resources.getString(R.string.pref_key_notifications_light_download), true));
            // Both ringtones stay null when the user picked none.
            downloadConfig.setRingtoneComplete(preferences.getString(resources.getString(R.string.pref_key_ringtone_download_complete), null));
            downloadConfig.setRingtoneFail(preferences.getString(resources.getString(R.string.pref_key_ringtone_download_fail), null));
            Context appContext = params.appContext;
            ConfigLoadedCommand command = new ConfigLoadedCommand();
            DownloadStateListener listener = params.manager;
            // The save task writes this config to disk and only afterwards sends the command to
            // the listener, which it casts to DownloadController.
            new DownloadConfigSaveTask(appContext, listener, command).execute(new DownloadConfig[]{downloadConfig});
        }
        this.params = null;
    }
}
