// Stand-in for a shrunk ExoPlayer internal that app/network/TaggedHolder.java uses.
package com.google.android.exoplayer2;

/** A posted DRM event (keys loaded 0, restored 1, session released 2, keys removed 3) for the (window index, period) pair. */
public final class v1_2 implements Runnable {
    public final Object owner;
    public final android.util.Pair pair;
    public final int kind;

    public v1_2(Object owner, android.util.Pair pair, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
