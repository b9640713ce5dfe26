package com.code.app.mediaplayer;

import analytics.AnalyticsEventCollector;
import analytics.EventTime;

import events.EventTimeCallback;

import com.code.app.mediaplayer.PlayerHolder;

import util.MediaUtil;

/**
 * Sends event 1010 with positionMs through the player's analytics collector.
 */
public final class SeekRunnable implements Runnable {
    public final Object target;
    public final long positionMs;

    public SeekRunnable(PlayerHolder playerHolder, long j) {
        this.target = playerHolder;
        this.positionMs = j;
    }

    @Override
    public final void run() {
        // target must be a PlayerHolder whose player is an f0_2, and its collector an
        // AnalyticsEventCollector. Otherwise the casts throw.
        com.google.android.exoplayer2.f0_2 exoPlayer = (com.google.android.exoplayer2.f0_2) ((PlayerHolder) this.target).player;
        int sdkInt = MediaUtil.sdkInt;
        AnalyticsEventCollector collector = (AnalyticsEventCollector) exoPlayer.b.r;
        EventTime eventTime = collector.createEventTime();
        collector.sendEvent(eventTime, 1010, new EventTimeCallback(eventTime, this.positionMs, 2));
    }
}
