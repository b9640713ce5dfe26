/*
 * Stores a player and a position when it is built so the position report can run later, for
 * example when posted to a handler. run casts the stored target back to ExoPlayer and passes
 * positionMs to that player's analytics collector.
 */
package com.code.app.mediaplayer;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;

/**
 * Sends event 1010 (audio position advancing) with positionMs through the player's analytics
 * collector.
 */
public final class SeekRunnable implements Runnable {
    /**
     * Typed as Object but filled only by the constructor with an ExoPlayer, so the cast in run
     * holds for objects made here.
     */
    public final Object target;
    public final long positionMs;

    public SeekRunnable(ExoPlayer player, long j) {
        this.target = player;
        this.positionMs = j;
    }

    @Override
    public final void run() {
        ExoPlayer exoPlayer = (ExoPlayer) this.target;
        AnalyticsCollector collector = exoPlayer.getAnalyticsCollector();
        collector.onAudioPositionAdvancing(this.positionMs);
    }
}
