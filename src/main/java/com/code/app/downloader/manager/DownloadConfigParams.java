/*
 * Immutable holder for the resources, preferences, application context and listener that
 * DownloadConfigLoadTask reads when it applies preferences and starts the save.
 */
package com.code.app.downloader.manager;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

/**
 * Parameters for config loading
 */
public final class DownloadConfigParams {
    public final Context appContext;
    /**
     * Handed on to DownloadConfigSaveTask, which casts it to DownloadController before sending the
     * command.
     */
    public final DownloadStateListener manager;
    public final Resources resources;
    public final SharedPreferences preferences;

    public DownloadConfigParams(Resources resources, SharedPreferences prefs, Context context, DownloadStateListener manager) {
        this.resources = resources;
        this.preferences = prefs;
        this.appContext = context;
        this.manager = manager;
    }
}
