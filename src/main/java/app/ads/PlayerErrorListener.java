/*
 * Handles MediaPlayer errors for a VideoPlayerView: it logs the what and extra codes and, only
 * while the view is active, calls onPlaybackError.
 */
package app.ads;

import android.media.MediaPlayer;
import checks.Preconditions;
import y4.Log2;

public final class PlayerErrorListener implements MediaPlayer.OnErrorListener {
    public final VideoPlayerView owner;

    public PlayerErrorListener(VideoPlayerView videoPlayerView) {
        this.owner = videoPlayerView;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        VideoPlayerView videoPlayerView = this.owner;
        Preconditions.checkParameterNotNull(videoPlayerView, "this$0");
        // what 1 with extra -1004 logs "MediaPlayer error: error: 1 extra: -1004".
        String details = "error: " + what + " extra: " + extra;
        Log2.d(VideoLogTags.tag, "MediaPlayer error: ".concat(details));
        if (videoPlayerView.active) {
            videoPlayerView.onPlaybackError();
        }
        // Returning true marks the error as handled, so MediaPlayer does not also call its
        // OnCompletionListener.
        return true;
    }
}
