/*
 * Tracks the user's drags on an ExoPlayer TimeBar for a PlayerControlView. While a scrub is in
 * progress the view's ready flag is true, which makes PlayerControlListener.onProgress stop
 * updating the time labels, and each move shows the dragged position instead.
 */
package app.playerui;

import com.code.app.view.main.player.PlayerControlView;

import checks.Preconditions;

import com.google.android.exoplayer2.ui.TimeBar;

public final class PlayerSeekListener implements TimeBar.OnScrubListener {
    public final PlayerControlView view;

    public PlayerSeekListener(PlayerControlView playerControlView) {
        this.view = playerControlView;
    }

    @Override // TimeBar.OnScrubListener
    public final void onScrubStop(TimeBar timeBar, long position, boolean canceled) {
        Preconditions.checkParameterNotNull(timeBar, "timeBar");
        this.view.ready = false;
    }

    @Override // TimeBar.OnScrubListener
    public final void onScrubStart(TimeBar timeBar, long position) {
        Preconditions.checkParameterNotNull(timeBar, "timeBar");
        this.view.ready = true;
    }

    @Override // TimeBar.OnScrubListener
    public final void onScrubMove(TimeBar timeBar, long position) {
        Preconditions.checkParameterNotNull(timeBar, "timeBar");
        // Passes -1 as the duration, where onProgress passes the real one.
        PlayerControlView.updateTimeLabels(this.view, position, -1L);
    }
}
