/*
 * Applies a shuffle setting: it switches the ExoPlayer's shuffle mode, installs the given
 * ShuffleOrder on the concatenating media source, and then seeks to the given window. Seeking last
 * means the jump happens after the new order is in place. A missing media source is reported as
 * uninitialized; that error, like any other Throwable from these steps, is caught and written to
 * the Android log.
 */
package com.code.app.mediaplayer;

import android.util.Log;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ShuffleOrder;

import checks.Preconditions;
import logging.AppLogger;

public final class ShuffleOrderTask implements Runnable {
    public final PlaybackController playbackController;
    public final boolean shuffleEnabled;
    public final ShuffleOrder shuffleOrder;
    public final int windowIndex;

    public ShuffleOrderTask(PlaybackController playbackController, boolean shuffleEnabled, ShuffleOrder shuffleOrder, int windowIndex) {
        this.playbackController = playbackController;
        this.shuffleEnabled = shuffleEnabled;
        this.shuffleOrder = shuffleOrder;
        this.windowIndex = windowIndex;
    }

    @Override
    public final void run() {
        boolean shuffleEnabled = this.shuffleEnabled;
        int windowIndex = this.windowIndex;
        PlaybackController playbackController = this.playbackController;
        Preconditions.checkParameterNotNull(playbackController, "this$0");
        ShuffleOrder shuffleOrder = this.shuffleOrder;
        Preconditions.checkParameterNotNull(shuffleOrder, "$shuffleOrder");
        try {
            com.google.android.exoplayer2.ExoPlayer exoPlayer = playbackController.exoPlayer;
            // A null exoPlayer skips the mode switch, but the order is still installed on the
            // source.
            if (exoPlayer != null) {
                exoPlayer.setShuffleModeEnabled(shuffleEnabled);
            }
            ConcatenatingMediaSource mediaSource = playbackController.concatenatingMediaSource;
            if (mediaSource == null) {
                Preconditions.throwUninitialized("concatenatingMediaSource");
                throw null;
            }
            // setShuffleOrder runs while holding the source's monitor, so it does not interleave with other code
            // synchronizing on the same source.
            synchronized (mediaSource) {
                mediaSource.setShuffleOrder(shuffleOrder);
            }
            // If this seek throws, the shuffle mode and order set above stay in effect.
            playbackController.seekToWindow(windowIndex, -9223372036854775807L, true);
        } catch (Throwable th) {
            Log.e("ShuffleOrderTask", "Failed to apply shuffle order or seek to window " + windowIndex, th);
            AppLogger.instance.getClass();
            com.google.gson.a_2.l();
        }
    }
}
