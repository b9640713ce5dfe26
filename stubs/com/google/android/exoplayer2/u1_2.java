// Stand-in for a shrunk ExoPlayer internal that app/network/TaggedHolder.java uses.
package com.google.android.exoplayer2;

import media.DownloadQueryHandler;

/** A posted media-data event (downstream format 0, upstream discarded 1) for the (window index, period) pair. */
public final class u1_2 implements Runnable {
    public final Object owner;
    public final android.util.Pair pair;
    public final DownloadQueryHandler mediaLoadData;
    public final int kind;

    public u1_2(Object owner, android.util.Pair pair, DownloadQueryHandler mediaLoadData, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.mediaLoadData = mediaLoadData;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
