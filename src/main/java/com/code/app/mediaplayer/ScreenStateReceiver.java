/*
 * Relays system screen state broadcasts to listeners inside the app. Each intent with an action is
 * logged and passed unchanged to the shared LocalBroadcaster, which is created on first use.
 */
package com.code.app.mediaplayer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import broadcast.LocalBroadcaster;

import checks.Preconditions;

import logging.AppLogger;

public final class ScreenStateReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Preconditions.checkNotNullParameter(context, "context");
        // A null intent, or one without an action, is dropped without being logged or forwarded.
        if (intent != null) {
            String action = intent.getAction();
            if (action == null) {
                return;
            }
            com.google.gson.a_2 logger = AppLogger.instance;
            "AudioPlayerService screen state ".concat(action);
            Object[] args = new Object[0];
            logger.getClass();
            com.google.gson.a_2.h(args);
            LocalBroadcaster instance;
            // Creating the instance under LOCK keeps concurrent receivers from making two
            // broadcasters. The application context lets it outlive the context handed to this
            // call.
            synchronized (LocalBroadcaster.LOCK) {
                if (LocalBroadcaster.instance == null) {
                    LocalBroadcaster.instance = new LocalBroadcaster(context.getApplicationContext());
                }
                instance = LocalBroadcaster.instance;
            }
            // The original intent is sent as it is, so listeners see the same action and extras
            // the system delivered.
            instance.sendBroadcast(intent);
        }
    }
}
