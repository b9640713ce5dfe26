/*
 * Static playback defaults shared process-wide: a cache directory, an optional session id, a
 * listener set, a retry count of 2 and CLOSEST_SYNC seeking, which is checked for null when the
 * class loads.
 */
package com.code.app.mediaplayer;

import com.google.android.exoplayer2.SeekParameters;

import checks.Preconditions;

import java.io.File;

public abstract class PlaylistDefaults {
    public static File cacheDir;
    public static Integer sessionId;
    public static final gb.k_2 listenerSet = new gb.k_2();
    public static int defaultRetries = 2;
    public static final SeekParameters seekMode;

    static {
        SeekParameters closestSync = SeekParameters.CLOSEST_SYNC;
        Preconditions.checkValueNotNull(closestSync, "CLOSEST_SYNC");
        seekMode = closestSync;
    }
}
