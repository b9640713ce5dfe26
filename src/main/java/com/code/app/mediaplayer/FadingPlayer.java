/*
 * Wraps an ExoPlayer so that, while fadeEnabled is set, the overridden M, s, stop and u(false)
 * notify every controller listener of PAUSED and then ask the controller to animate volume to 0
 * over fadeDurationMs, passing it two action objects built from this player and the controller.
 * The static Direct and Directly helpers reach the superclass methods or field b without passing
 * through the overrides, so calling them never starts another fade. With fadeEnabled cleared, each
 * override falls back to acting at once.
 */
package com.code.app.mediaplayer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.ExoPlayer;

import com.code.app.downloader.hls.ActionStep;

import checks.Preconditions;

import java.util.Iterator;

public final class FadingPlayer extends com.google.android.exoplayer2.f_2 {
    public final PlaybackController playbackController;
    public final Player player;
    /**
     * Every fade started by this class lasts 600 ms.
     */
    public final long fadeDurationMs = 600;
    /**
     * Public and mutable; when false, M, s, stop and u skip listener notification and the
     * animation, and g seeks without fading out.
     */
    public boolean fadeEnabled = true;

    public FadingPlayer(PlaybackController playbackController, ExoPlayer exoPlayer) {
        super(exoPlayer);
        this.playbackController = playbackController;
        this.player = exoPlayer;
    }

    /**
     * Calls super.g and bypasses the overridden g, so no fade is started.
     */
    public static final void seekToDirectly(FadingPlayer fadingPlayer, int windowIndex, long positionMs) {
        fadingPlayer.superSeekTo(windowIndex, positionMs);
    }

    public static final void pauseDirectly(FadingPlayer fadingPlayer) {
        fadingPlayer.superPause();
    }

    public static final void setPlayWhenReadyDirectly(FadingPlayer fadingPlayer, boolean playWhenReady) {
        fadingPlayer.b.setPlayWhenReady(playWhenReady);
    }

    public static final void stopDirectly(FadingPlayer fadingPlayer) {
        ((Player) fadingPlayer.b).stop();
    }

    /**
     * Steps back one item if the player reports a previous index, and otherwise restarts the
     * current item at 0 ms; it does nothing on an empty timeline or during an ad. Example: at
     * index 0 with no previous item, getPreviousMediaItemIndex returns -1, so the call seeks to
     * (0, 0).
     */
    public static void seekToPreviousOrStart(Player player) {
        Timeline timeline = player.getCurrentTimeline();
        Preconditions.checkValueNotNull(timeline, "getCurrentTimeline(...)");
        if (!timeline.isEmpty() && !player.isPlayingAd()) {
            int currentIndex = player.getCurrentMediaItemIndex();
            int previousIndex = player.getPreviousMediaItemIndex();
            if (previousIndex != -1) {
                player.seekTo(previousIndex, -9223372036854775807L);
            } else {
                player.seekTo(currentIndex, 0L);
            }
        }
    }

    @Override
    public final void M() {
        if (this.fadeEnabled) {
            PlaybackController playbackController = this.playbackController;
            playbackController.getClass();
            Iterator it = playbackController.listeners.iterator();
            while (it.hasNext()) {
                ((MediaPlayerCallback) it.next()).onStateChanged(PlaybackState.PAUSED);
            }
            PlaybackController playbackController2 = this.playbackController;
            // Returning after the fade request means super.M() is not called on this path.
            playbackController2.animateVolume(0.0f, true, this.fadeDurationMs, new PrepareAndFadeAction(this, playbackController2), new PrepareAndFadeInAction(this, playbackController2));
            return;
        }
        super.M();
    }

    @Override
    public final void g(int windowIndex, long positionMs) {
        this.playbackController.getClass();
        long fadeDuration = this.fadeDurationMs;
        // Only a change of item fades out. A seek within the current item instead animates volume
        // back to 1.0 and seeks at once, whatever fadeEnabled is. Example: at index 2, g(2, 5000)
        // seeks immediately; g(3, 0) with fading on fades out and returns without calling super.g
        // here.
        if (this.player.getCurrentMediaItemIndex() != windowIndex) {
            if (this.fadeEnabled) {
                PlaybackController playbackController = this.playbackController;
                playbackController.animateVolume(0.0f, true, fadeDuration, new SeekWithFadeAction(this, windowIndex, positionMs, playbackController), new SeekAndFadeAction(this, windowIndex, positionMs, playbackController));
                return;
            }
        } else {
            this.playbackController.animateVolume(1.0f, true, fadeDuration, new VolumeResetAction(this), null);
        }
        super.g(windowIndex, positionMs);
    }

    @Override
    public final void s() {
        if (this.fadeEnabled) {
            PlaybackController playbackController = this.playbackController;
            playbackController.getClass();
            Iterator it = playbackController.listeners.iterator();
            while (it.hasNext()) {
                ((MediaPlayerCallback) it.next()).onStateChanged(PlaybackState.PAUSED);
            }
            PlaybackController playbackController2 = this.playbackController;
            playbackController2.animateVolume(0.0f, true, this.fadeDurationMs, new ReleaseAndFadeAction(this, playbackController2), new ReleaseAndFadeInAction(this, playbackController2));
            return;
        }
        // Without fading, s falls back to seekToPreviousOrStart on the wrapped ExoPlayer rather
        // than calling super.s().
        seekToPreviousOrStart(this.player);
    }

    @Override
    public final void stop() {
        if (this.fadeEnabled) {
            PlaybackController playbackController = this.playbackController;
            playbackController.getClass();
            Iterator it = playbackController.listeners.iterator();
            while (it.hasNext()) {
                ((MediaPlayerCallback) it.next()).onStateChanged(PlaybackState.PAUSED);
            }
            PlaybackController playbackController2 = this.playbackController;
            playbackController2.animateVolume(0.0f, true, this.fadeDurationMs, new VolumeRestoreAction(this, playbackController2), new StopAndRestoreVolumeAction(this, playbackController2));
            return;
        }
        ((Player) this.b).stop();
    }

    @Override
    public final void u(final boolean playWhenReady) {
        if (this.fadeEnabled) {
            PlaybackController playbackController = this.playbackController;
            playbackController.getClass();
            // The controller's isSwitching flag is cleared when resuming and set when pausing with
            // fading on; with fading off it is left unchanged.
            if (playWhenReady) {
                playbackController.isSwitching = false;
                r(0.0f);
                // Playback is enabled before the fade-in is requested, so the volume rises while
                // the player is already playing.
                this.b.setPlayWhenReady(playWhenReady);
                this.playbackController.animateVolume(1.0f, true, this.fadeDurationMs, new FullVolumeAction(this), new ResumeWhenReadyAction(this));
                return;
            }
            playbackController.isSwitching = true;
            Iterator it = playbackController.listeners.iterator();
            while (it.hasNext()) {
                ((MediaPlayerCallback) it.next()).onStateChanged(PlaybackState.PAUSED);
            }
            PlaybackController playbackController2 = this.playbackController;
            playbackController2.animateVolume(0.0f, true, this.fadeDurationMs, new PlayWhenReadyFadeOutAction(playbackController2, this, playWhenReady), new PlayWhenReadyRestoreAction(playbackController2, this, playWhenReady));
            return;
        }
        this.b.setPlayWhenReady(playWhenReady);
    }

    /** Names the fade actions use for the direct calls above. */
    public static final void prepareDirect(FadingPlayer fadingPlayer) {
        pauseDirectly(fadingPlayer);
    }

    public static final void setPlayWhenReadyDirect(FadingPlayer fadingPlayer, boolean playWhenReady) {
        setPlayWhenReadyDirectly(fadingPlayer, playWhenReady);
    }

    public static final void stopDirect(FadingPlayer fadingPlayer) {
        stopDirectly(fadingPlayer);
    }

    public static final void seekToIndex(FadingPlayer fadingPlayer, int windowIndex, long positionMs) {
        seekToDirectly(fadingPlayer, windowIndex, positionMs);
    }

    public final boolean playWhenReady() {
        return getPlayWhenReady();
    }

    /**
     * Kept private so that only this class's static helpers reach the superclass seek and pause.
     */
    private void superSeekTo(int windowIndex, long positionMs) {
        super.g(windowIndex, positionMs);
    }

    private void superPause() {
        super.M();
    }
}
