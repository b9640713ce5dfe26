package app.playerui;

import com.code.app.view.main.player.PlayerControlView;

import checks.Preconditions;

import timebar.ScrubListener;
import timebar.TimeBarView;

/**
 * Routes time bar drags to PlayerControlView and pauses progress updates while the user drags.
 */
public final class PlayerSeekListener implements ScrubListener {
    public final PlayerControlView view;

    public PlayerSeekListener(PlayerControlView playerControlView) {
        this.view = playerControlView;
    }

    @Override // timebar.ScrubListener
    public final void onScrubStop(TimeBarView timeBar, long position, boolean canceled) {
        Preconditions.checkParameterNotNull(timeBar, "timeBar");
        // Cleared on every stop, canceled or not, so progress updates always resume.
        this.view.ready = false;
    }

    @Override // timebar.ScrubListener
    public final void onScrubStart(TimeBarView timeBar, long position) {
        Preconditions.checkParameterNotNull(timeBar, "timeBar");
        this.view.ready = true;
    }

    @Override // timebar.ScrubListener
    public final void onScrubMove(TimeBarView timeBar, long position) {
        Preconditions.checkParameterNotNull(timeBar, "timeBar");
        // Labels follow the dragged position. The duration argument is -1 here, not the player's
        // duration.
        PlayerControlView.updateTimeLabels(this.view, position, -1L);
    }
}
