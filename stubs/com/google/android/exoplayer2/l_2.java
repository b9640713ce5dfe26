// Stand-in for a shrunk ExoPlayer internal (a LoadControl base) that com/code/app/mediaplayer/CustomLoadControl.java extends.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Util;

/**
 * LoadControl under its shrunk member names: a(speed, bufferedUs) should keep loading, b on
 * prepared, c on stopped, d the allocator, e on released. Playback starts once 2.5 s (5 s after a
 * rebuffer) are buffered, as DefaultLoadControl does.
 */
public abstract class l_2 implements LoadControl {
    public abstract boolean a(float playbackSpeed, long bufferedDurationUs);

    public abstract void b();

    public abstract void c();

    public abstract Allocator d();

    public abstract void e();

    @Override
    public void onPrepared() {
        b();
    }

    @Override
    public void onStopped() {
        c();
    }

    @Override
    public void onReleased() {
        e();
    }

    @Override
    public Allocator getAllocator() {
        return d();
    }

    @Override
    public long getBackBufferDurationUs() {
        return 0;
    }

    @Override
    public boolean retainBackBufferFromKeyframe() {
        return false;
    }

    @Override
    public boolean shouldContinueLoading(long playbackPositionUs, long bufferedDurationUs, float playbackSpeed) {
        return a(playbackSpeed, bufferedDurationUs);
    }

    @Override
    public boolean shouldStartPlayback(long bufferedDurationUs, float playbackSpeed, boolean rebuffering, long targetLiveOffsetUs) {
        long minBufferUs = rebuffering ? 5_000_000L : 2_500_000L;
        return bufferedDurationUs >= Util.getMediaDurationForPlayoutDuration(minBufferUs, playbackSpeed);
    }
}
