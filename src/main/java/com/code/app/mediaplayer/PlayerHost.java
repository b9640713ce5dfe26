package com.code.app.mediaplayer;

/**
 * What PositionTimer drives: it requires a non-null instance and hands it each progress tick.
 */
public interface PlayerHost {
    void onProgressUpdated(long progressMs, long durationMs);
}
