// Stand-in for a shrunk ExoPlayer internal (a LoadControl base) that com/code/app/mediaplayer/CustomLoadControl.java extends.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.Allocator;
import com.google.android.exoplayer2.util.Util;

/**
 * LoadControl under its shrunk member names: a(speed, bufferedUs) should keep loading, b on
 * prepared, c on stopped, d the allocator, e on released. Playback starts once 2.5 s (5 s after a
 * rebuffer) are buffered, as DefaultLoadControl does.
 */
public class l_2 implements LoadControl {
    /** The thresholds DefaultLoadControl takes (app/ads/PlayerLoadControlFactory.kt builds one). */
    protected Allocator allocator;
    protected int minBufferMs = 2500;
    protected int maxBufferMs = 50000;
    protected int bufferForPlaybackMs = 2500;
    protected int bufferForPlaybackAfterRebufferMs = 5000;

    public l_2() {
    }

    public l_2(Allocator allocator, int minBufferMs, int maxBufferMs, int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs) {
        this.allocator = allocator;
        this.minBufferMs = minBufferMs;
        this.maxBufferMs = maxBufferMs;
        this.bufferForPlaybackMs = bufferForPlaybackMs;
        this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
    }

    /** DefaultLoadControl.assertGreaterOrEqual. */
    public static void f(String name1, String name2, int value1, int value2) {
        if (value1 < value2) {
            throw new IllegalArgumentException(name1 + " cannot be less than " + name2);
        }
    }

    public boolean a(float playbackSpeed, long bufferedDurationUs) {
        return bufferedDurationUs < maxBufferMs * 1000L;
    }

    public void b() {
    }

    public void c() {
    }

    public Allocator d() {
        return allocator;
    }

    public void e() {
    }

    @Override
    public void onPrepared() {
        b();
    }

    /** The player's track choice needs no buffer change (LoadControl's two defaults call each other). */
    @Override
    public void onTracksSelected(Renderer[] renderers, com.google.android.exoplayer2.source.TrackGroupArray trackGroups,
            com.google.android.exoplayer2.trackselection.ExoTrackSelection[] trackSelections) {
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
        long minBufferUs = (rebuffering ? bufferForPlaybackAfterRebufferMs : bufferForPlaybackMs) * 1000L;
        return bufferedDurationUs >= Util.getMediaDurationForPlayoutDuration(minBufferUs, playbackSpeed);
    }
}
