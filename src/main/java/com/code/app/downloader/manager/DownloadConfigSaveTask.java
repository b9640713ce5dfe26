/*
 * Serializes a DownloadConfig with Gson into download_config.json in the app's files directory on
 * a background thread. On the main thread it then passes the stored command to the listener, cast
 * to DownloadController. Write and close failures are caught and not rethrown, so the command is
 * still sent when saving fails. The manager and callback are cleared after completion or
 * cancellation.
 */
package com.code.app.downloader.manager;

import android.content.Context;
import android.os.AsyncTask;

import com.code.app.downloader.DownloadController;
import com.code.app.downloader.model.DownloadConfig;
import com.google.gson.Gson;
import com.google.gson.JsonIOException;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.lang.reflect.Type;
import java.util.Objects;

import command.ConfigLoadedCommand;
import commands.DownloadCommand;
import logging.AppLogger;

/**
 * Writes the download config to download_config.json, then passes the command to the controller
 */
public final class DownloadConfigSaveTask
        extends AsyncTask<DownloadConfig, Void, DownloadConfig> {
    public final Context appContext;
    public DownloadStateListener manager;
    /**
     * Declared as DownloadCommand, but the constructor only accepts a ConfigLoadedCommand.
     */
    public DownloadCommand callback;

    public DownloadConfigSaveTask(Context context, DownloadStateListener listener, ConfigLoadedCommand command) {
        this.appContext = context;
        this.manager = listener;
        this.callback = command;
    }

    @Override
    public final DownloadConfig doInBackground(DownloadConfig... downloadConfigArr) {
        DownloadConfig downloadConfig = downloadConfigArr[0];
        Writer cacheWriter = null;

        DownloadConfig config = downloadConfig;
        Context context = this.appContext;

        Gson gson = new Gson();
        try {
            // FileWriter truncates any existing download_config.json, so a failure midway can
            // leave a partial file.
            cacheWriter = new FileWriter(new File(context.getFilesDir(), "download_config.json"));
            try {
                Type type = DownloadConfig.class;
                // The JsonWriter is never closed here, so the JSON reaches the file only through
                // the flush and close of cacheWriter in the finally block.
                gson.toJson(config, type, gson.newJsonWriter(cacheWriter));
            } catch (IOException e) {
                throw new JsonIOException(e);
            }
        } catch (Throwable e) {
            AppLogger.INSTANCE.getClass();
            com.google.gson.a_2.l();
        } finally {
            if (cacheWriter != null) {
                try {
                    // Nesting close in an inner finally means the writer is closed even when flush
                    // throws.
                    try {
                        cacheWriter.flush();
                    } finally {
                        cacheWriter.close();
                    }
                } catch (Throwable e) {
                    AppLogger.INSTANCE.getClass();
                    com.google.gson.a_2.l();
                }
            }
        }

        // The input config is returned unchanged whether or not the write succeeded.
        return downloadConfig;
    }

    @Override
    public final void onCancelled(DownloadConfig config) {
        onCancelled();
        this.manager = null;
        this.callback = null;
    }

    @Override
    public final void onPostExecute(DownloadConfig downloadConfig) {
        // Skipped after cancellation because onCancelled nulls manager; any listener that is not a
        // DownloadController throws ClassCastException here.
        if (this.manager != null) {
            DownloadCommand command = this.callback;
            Objects.requireNonNull(command);
            ((DownloadController) this.manager).handleCommand(command);
        }
        this.manager = null;
        this.callback = null;
    }
}
