// Stand-in for a shrunk ExoPlayer internal (SimpleExoPlayer) that ads2/DeferredAction.java uses.
package com.google.android.exoplayer2;

/** The player wrapper; b is the player it forwards to. */
public class f0_2 {
    public i0_2 b;
}
