/*
 * Web chrome client for the sign-in WebView that handles page console output and supplies a
 * default video poster. Console messages are consumed here and reported as handled. The poster is
 * decoded from a bundled play icon using the stored context.
 */
package com.code.app.view.download;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.videoreddit.redditdownloader.downloadredditvideo.R;
import logging.AppLogger;

public final class ConsoleWebChromeClient extends WebChromeClient {
    public final Context context;

    public ConsoleWebChromeClient(@NonNull Context context) {
        this.context = context;
    }

    @Override
    public boolean onConsoleMessage(@Nullable ConsoleMessage message) {
        com.google.gson.a_2 logger = AppLogger.instance;
        if (message != null) {
            message.message();
        }
        Object[] args = new Object[0];
        logger.getClass();
        com.google.gson.a_2.h(args);
        return true;
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        try {
            return BitmapFactory.decodeResource(this.context.getResources(), R.drawable.ic_play_circle_filled_black_24dp);
        } catch (Throwable e) {

            AppLogger.instance.getClass();
            com.google.gson.a_2.l();
            return super.getDefaultVideoPoster();
        }
    }
}
