package com.code.app.mediaplayer;

import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.util.Util;

/**
 * Load control that keeps buffering while the buffer is below minBufferUs (scaled with playback
 * speed) and stops above maxBufferUs; start-of-playback thresholds are DefaultLoadControl's.
 */
public final class CustomLoadControl extends com.google.android.exoplayer2.DefaultLoadControl {

    public final DefaultAllocator allocator;
    public int targetBufferLevel;
    public long minBufferUs;
    public long maxBufferUs;

    public CustomLoadControl() {
        DefaultAllocator bufferAllocator = new DefaultAllocator(true, 65536);
        this.allocator = bufferAllocator;
        this.targetBufferLevel = 4;
        // 15000 * 4000 = 60,000,000 µs (60 s). The max is 30000 * 4000 = 120,000,000 µs (120 s).
        // Both fit in int before widening.
        this.minBufferUs = 15000 * (4 * 1000);
        this.maxBufferUs = 30000 * (4 * 1000);
    }

    @Override
    public final boolean shouldContinueLoading(long playbackPositionUs, long j10, float f10) {
        long j12 = this.minBufferUs;
        long j13 = this.maxBufferUs;
        // Above normal speed the min is scaled but capped at the max, and the max never shrinks.
        if (f10 > 1.0f) {
            j12 = Math.min(Util.getMediaDurationForPlayoutDuration(j12, f10), j13);
            j13 = Math.max(Util.getMediaDurationForPlayoutDuration(j13, f10), j13);
        }
        boolean z5 = false;
        // j10 above the max gives level 0, below the min gives 2, and anything in between gives 1.
        int i10 = j10 > j13 ? 0 : j10 < j12 ? 2 : 1;
        DefaultAllocator allocator = this.allocator;
        // The allocation count is read under the same monitor that onStopped() and onReleased() take.
        synchronized (allocator) {
            // total bytes currently allocated
            int i11 = allocator.getTotalBytesAllocated();
            if (i10 != 2 && (i10 != 1 || i11 >= 0)) {
                z5 = false;
            } else {
                z5 = true;
            }
        }
        return z5;
    }

    @Override
    public final void onPrepared() {
        this.allocator.reset();
    }

    @Override
    public final void onStopped() {
        DefaultAllocator bufferAllocator = this.allocator;
        // reset() sets the target size to 0 (the allocator trims on reset). onReleased() repeats
        // the same step.
        bufferAllocator.reset();
    }

    @Override
    public final DefaultAllocator getAllocator() {
        return this.allocator;
    }

    @Override
    public final void onReleased() {
        DefaultAllocator bufferAllocator = this.allocator;
        bufferAllocator.reset();
    }
}
