/*
 * A Runnable with two jobs chosen by taskType: type 0 takes the service out of the foreground when
 * the controller is not actively playing, and any other type rebuilds the controller's play order.
 * The rebuild writes shuffleIndices (play position to window) and its inverse windowIndexMap
 * (window to play position), then reports the current window through setWindowIndex, so both
 * arrays are in place before that call. It runs only when no order exists yet or isPrepared is
 * set.
 */
package com.code.app.mediaplayer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;

import checks.Preconditions;
import logging.AppLogger;
import app.media.util.MediaUtils;

import java.util.concurrent.ConcurrentLinkedQueue;

public final class IndexUpdateTask implements Runnable {
    public final int taskType;
    public final PlaybackController playbackController;

    public IndexUpdateTask(PlaybackController playbackController, int taskType) {
        this.taskType = taskType;
        this.playbackController = playbackController;
    }

    @Override
    public final void run() {
        PlaybackController playbackController = this.playbackController;
        int i4 = 0;
        switch (this.taskType) {
            case 0:
                Preconditions.checkParameterNotNull(playbackController, "this$0");
                // Type 0 acts only when nothing is actively playing; otherwise it returns without
                // touching the foreground state.
                if (!playbackController.isActivelyPlaying()) {
                    AudioPlayerService audioPlayerService = AudioPlayerService.instance;
                    MediaUtils.updateServiceForeground(false);
                }
                return;
            default:
                Preconditions.checkParameterNotNull(playbackController, "this$0");
                // An empty order always triggers a rebuild, so the first run works even if
                // isPrepared was never set. isPrepared is cleared before the work, so a failure
                // inside the rebuild does not leave it set.
                if (playbackController.shuffleIndices.length == 0 || playbackController.isPrepared) {
                    playbackController.isPrepared = false;
                    try {
                        Player player = playbackController.currentPlayer;
                        int currentWindowIndex = -1;
                        int[] indices;
                        // Without a current player the order becomes empty, which makes the next
                        // run rebuild again.
                        if (player == null) {
                            indices = new int[0];
                        } else {
                            com.google.android.exoplayer2.ExoPlayer exoPlayer = playbackController.exoPlayer;
                            boolean shuffleModeEnabled;
                            // Shuffle state is read from exoPlayer, not currentPlayer; a null
                            // exoPlayer counts as shuffle off.
                            if (exoPlayer != null) {
                                shuffleModeEnabled = exoPlayer.getShuffleModeEnabled();
                            } else {
                                shuffleModeEnabled = false;
                            }
                            if (shuffleModeEnabled) {
                                if (player.getCurrentTimeline().isEmpty()) {
                                    // An empty timeline keeps the previous order if there is one
                                    indices = playbackController.shuffleIndices;
                                    if (indices.length == 0) {
                                        int itemCount = playbackController.getItemCount();
                                        indices = new int[itemCount];
                                        for (int i7 = 0; i7 < itemCount; i7++) {
                                            indices[i7] = i7;
                                        }
                                    }
                                } else {
                                    // Fills indices with the window sequence the Timeline yields
                                    // from getFirstWindowIndex(true) and then getNextWindowIndex(..., true). It stops when -1 comes
                                    // back or itemCount slots are filled, and unfilled trailing
                                    // slots stay 0.
                                    int itemCount = playbackController.getItemCount();
                                    indices = new int[itemCount];
                                    Timeline timeline = player.getCurrentTimeline();
                                    int windowIndex = timeline.getFirstWindowIndex(true);
                                    for (int i7 = 0; windowIndex != -1 && i7 < itemCount; windowIndex = timeline.getNextWindowIndex(windowIndex, 0, true), i7++) {
                                        indices[i7] = windowIndex;
                                    }
                                }
                            } else {
                                // The unshuffled order is the identity: with 4 items, indices
                                // becomes [0, 1, 2, 3].
                                int itemCount2 = playbackController.getItemCount();
                                indices = new int[itemCount2];
                                for (int i7 = 0; i7 < itemCount2; i7++) {
                                    indices[i7] = i7;
                                }
                            }
                        }
                        playbackController.shuffleIndices = indices;
                        // Inverts the order so that a window index maps back to its play position.
                        // Example: indices [2, 0, 1] gives positions [1, 2, 0], since window 2
                        // plays first.
                        int[] positions = new int[indices.length];
                        if (indices.length != 0) {
                            int length = indices.length;
                            for (; i4 < length; i4++) {
                                positions[indices[i4]] = i4;
                            }
                        }
                        playbackController.windowIndexMap = positions;
                        for (MediaPlayerCallback listener : (ConcurrentLinkedQueue<MediaPlayerCallback>) playbackController.listeners) {
                            listener.getClass();
                        }
                        // With no current player, the window index passed on stays -1.
                        if (playbackController.currentPlayer != null) {
                            currentWindowIndex = playbackController.getCurrentWindowFromPlayer();
                        }
                        playbackController.setWindowIndex(currentWindowIndex, true, true);
                    } catch (Throwable th) {
                        AppLogger.instance.getClass();
                        com.google.gson.a_2.l();
                    }
                }
                return;
        }
    }
}
