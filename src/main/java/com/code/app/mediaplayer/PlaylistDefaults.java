package com.code.app.mediaplayer;

import com.google.android.exoplayer2.SeekParameters;

import checks.Preconditions;

import java.io.File;

/**
 * Process-wide mutable settings held in static fields. defaultRetries starts at 2 (the audio content
 * type players are built with), sessionId is the notification's small icon when set, listenerSet
 * holds the shared audio player, and seekMode is fixed to SeekParameters.CLOSEST_SYNC.
 */
public abstract class PlaylistDefaults {
    public static File cacheDir;
    public static Integer sessionId;
    public static final SharedPlayerHolder listenerSet = new SharedPlayerHolder();
    public static int defaultRetries = 2;
    public static final SeekParameters seekMode;

    static {
        SeekParameters closestSync = SeekParameters.CLOSEST_SYNC;
        Preconditions.checkValueNotNull(closestSync, "CLOSEST_SYNC");
        seekMode = closestSync;
    }
}
