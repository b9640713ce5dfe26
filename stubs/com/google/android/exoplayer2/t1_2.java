// Stand-in for a shrunk ExoPlayer internal that app/network/TaggedHolder.java uses.
package com.google.android.exoplayer2;

import media.DownloadQueryHandler;
import media.LoadEventInfo;

/** A posted load event (started 0, completed 1, canceled 2) for the (window index, period) pair. */
public final class t1_2 implements Runnable {
    public final Object owner;
    public final android.util.Pair pair;
    public final LoadEventInfo loadEventInfo;
    public final DownloadQueryHandler mediaLoadData;
    public final int kind;

    public t1_2(Object owner, android.util.Pair pair, LoadEventInfo loadEventInfo, DownloadQueryHandler mediaLoadData, int kind) {
        this.owner = owner;
        this.pair = pair;
        this.loadEventInfo = loadEventInfo;
        this.mediaLoadData = mediaLoadData;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
