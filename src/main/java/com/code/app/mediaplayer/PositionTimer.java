/*
 * Holds the handler, listener queue and host used for position updates, and keeps at most one
 * Timer reference.
 */
package com.code.app.mediaplayer;

import android.os.Handler;

import checks.Preconditions;

import java.util.Timer;
import java.util.concurrent.ConcurrentLinkedQueue;

public final class PositionTimer {
    public final Handler handler;
    public final ConcurrentLinkedQueue listeners;
    public final PlayerHost mediaPlayer;
    public Timer timer;

    public PositionTimer(PlayerHost playerHost, Handler handler, ConcurrentLinkedQueue concurrentLinkedQueue) {
        Preconditions.checkParameterNotNull(playerHost, "mediaPlayer");
        this.handler = handler;
        this.listeners = concurrentLinkedQueue;
        this.mediaPlayer = playerHost;
    }

    /**
     * Synchronized and null-tolerant, so repeated or concurrent calls each leave timer null and
     * cancel a given Timer only once.
     */
    public final synchronized void cancelTimer() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
        }
        this.timer = null;
    }
}
