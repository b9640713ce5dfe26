/*
 * ExoPlayer load control built on a single BufferAllocator, deciding from the buffered duration
 * and the playback speed whether loading should continue. The buffer bounds are fixed at
 * construction, and the speed can only widen them. The three reset hooks either do nothing or
 * shrink the allocator's target size to 0 when trimOnReset is set.
 */
package com.code.app.mediaplayer;

import allocation.BufferAllocator;

import util.MediaUtil;

public final class CustomLoadControl extends com.google.android.exoplayer2.l_2 {

    public final BufferAllocator allocator;
    public long targetBufferLevel;
    public long minBufferUs;
    public long maxBufferUs;

    public CustomLoadControl() {
        BufferAllocator bufferAllocator = new BufferAllocator();
        this.allocator = bufferAllocator;
        this.targetBufferLevel = 4;
        // 15000 * 4000 = 60,000,000, the lower bound that a buffered amount is compared against in
        // a().
        this.minBufferUs = 15000 * (4 * 1000);
        // 30,000,000 * 4 = 120,000,000, twice the lower bound.
        this.maxBufferUs = 30000 * (4 * 1000);
    }

    @Override
    public final boolean a(float f10, long j10) {
        long j12 = this.minBufferUs;
        long j13 = this.maxBufferUs;
        // Only speeds above 1 change the bounds: the lower bound grows but is capped at the upper
        // bound, and the upper bound never shrinks.
        if (f10 > 1.0f) {
            j12 = Math.min(MediaUtil.scaleDuration(j12, f10), j13);
            j13 = Math.max(MediaUtil.scaleDuration(j13, f10), j13);
        }
        boolean z5 = false;
        // Sorts the buffered amount into three bands: 0 above the upper bound, 2 below the lower
        // bound, 1 in between. With speed 1, 30,000,000 gives band 2 and 90,000,000 gives band 1.
        int i10 = j10 > j13 ? 0 : j10 < j12 ? 2 : 1;
        BufferAllocator allocator = this.allocator;
        synchronized (allocator) {
            // total bytes currently allocated
            int i11 = allocator.allocatedCount * allocator.allocationSize;
            // Band 2 always returns true and band 0 always false; band 1 returns true only when
            // the product i11 is negative.
            if (i10 != 2 && (i10 != 1 || i11 >= 0)) {
                z5 = false;
            } else {
                z5 = true;
            }
        }
        return z5;
    }

    @Override
    public final void b() {
    }

    @Override
    public final void c() {
        BufferAllocator bufferAllocator = this.allocator;
        synchronized (bufferAllocator) {
            // Shrinks the allocator to a target of 0 only when trimOnReset is set; otherwise its
            // memory is kept for reuse.
            if (bufferAllocator.trimOnReset) {
                bufferAllocator.setTargetBufferSize(0);
            }
        }
    }

    @Override
    public final BufferAllocator d() {
        // Returns the same allocator on every call, so callers share the single instance created
        // in the constructor.
        return this.allocator;
    }

    @Override
    public final void e() {
        BufferAllocator bufferAllocator = this.allocator;
        synchronized (bufferAllocator) {
            if (bufferAllocator.trimOnReset) {
                bufferAllocator.setTargetBufferSize(0);
            }
        }
    }
}
