package timer;

import com.code.app.mediaplayer.PlaybackController;
import com.code.app.mediaplayer.PositionTimer;
import com.google.android.exoplayer2.Player;

import java.util.TimerTask;

/**
 * Runs on the ticker's Timer thread; reads the current position and duration on the handler's
 * (main) thread, where the player may be touched, and passes them to the player host.
 */
public final class ProgressTimerTask extends TimerTask {
    public final PositionTimer ticker;

    public ProgressTimerTask(PositionTimer ticker) {
        this.ticker = ticker;
    }

    /** kind 1 is the progress tick (the only kind). */
    public ProgressTimerTask(PositionTimer ticker, int kind) {
        this(ticker);
    }

    @Override
    public void run() {
        final PositionTimer ticker = this.ticker;
        ticker.handler.post(new Runnable() {
            @Override
            public void run() {
                // A tick that arrives after cancelTimer is dropped.
                if (ticker.timer == null || !(ticker.mediaPlayer instanceof PlaybackController)) {
                    return;
                }
                Player player = ((PlaybackController) ticker.mediaPlayer).currentPlayer;
                if (player == null) {
                    return;
                }
                long duration = player.getDuration();
                ((PlaybackController) ticker.mediaPlayer).onProgressUpdated(player.getCurrentPosition(), duration < 0 ? 0L : duration);
            }
        });
    }
}
