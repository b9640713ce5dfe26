/*
 * Keeps a PlayerControlView's title and time labels in step with playback callbacks from
 * AbstractMediaListener. Each callback reads the view's playerManager as a PlaybackController,
 * maps a playlist position through shuffleIndices into mediaItems, and writes to TextViews found
 * in playerView. onProgress shares the view's ready flag with PlayerSeekListener: while that flag
 * is true, progress updates leave the time labels alone.
 */
package app.playerui;

import android.view.View;
import android.widget.TextView;

import com.code.app.mediaplayer.AbstractMediaListener;
import com.code.app.mediaplayer.PlaybackController;
import com.code.app.mediaplayer.PlaybackState;
import com.code.app.mediaplayer.PlayerHost;
import com.code.app.view.main.player.PlayerControlView;
import com.google.android.exoplayer2.Player;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import common.Preconditions;
import lang.StringRules;
import model.MediaEntry;

public final class PlayerControlListener extends AbstractMediaListener {
    public final PlayerControlView view;

    public PlayerControlListener(PlayerControlView playerControlView) {
        this.view = playerControlView;
    }

    @Override // com.code.app.mediaplayer.AbstractMediaListener
    public final void onIndexChanged(int index) {
        PlayerControlView playerControlView = this.view;
        if (index >= 0) {
            PlayerHost playerManager = playerControlView.playerManager;
            // throwUninitialized is expected to throw; if it returned, throw null would raise a
            // NullPointerException, so a null playerManager never reaches the cast below.
            if (playerManager == null) {
                Preconditions.throwUninitialized("playerManager");
                throw null;
            }
            // Only indices from 0 up to getItemCount() - 1 update the title; a negative or
            // too-large index falls through to the end and changes nothing on screen.
            if (index < ((PlaybackController) playerManager).getItemCount()) {
                PlayerHost playerManager2 = playerControlView.playerManager;
                if (playerManager2 == null) {
                    Preconditions.throwUninitialized("playerManager");
                    throw null;
                }
                PlaybackController playbackController = (PlaybackController) playerManager2;
                // index is a play-order position that is translated to a mediaItems position; with
                // shuffleIndices {2, 0, 1}, index 0 shows the title of mediaItems.get(2).
                int mappedIndex = playbackController.shuffleIndices[index];
                Object item = playbackController.mediaItems.get(mappedIndex);
                Preconditions.checkExpressionNotNull(item, "get(...)");
                MediaEntry mediaItem = (MediaEntry) item;
                View view = playerControlView.playerView;
                if (view == null) {
                    Preconditions.throwUninitialized("playerView");
                    throw null;
                }
                TextView textView = (TextView) view.findViewById(R.id.tvTitle);
                // playerView may lack a tvTitle view, in which case the title is skipped but the
                // parent is still made visible.
                if (textView != null) {
                    textView.setText(mediaItem.title);
                }
                playerControlView.makeParentVisible();
                return;
            }
        }
        int state = PlayerControlView.DEFAULT_STATE;
    }

    @Override // com.code.app.mediaplayer.AbstractMediaListener
    public final void onProgress(long position, long duration) {
        PlayerControlView playerControlView = this.view;
        // ready is set true by PlayerSeekListener.onScrubStart and false by onScrubStop, so while
        // the user drags the time bar, playback progress does not overwrite the scrub position.
        if (playerControlView.ready) {
            return;
        }
        PlayerControlView.updateTimeLabels(playerControlView, position, duration);
    }

    @Override // com.code.app.mediaplayer.AbstractMediaListener
    public final void onStateChanged(PlaybackState playbackState) {
        PlayerControlView playerControlView = this.view;
        PlayerHost playerManager = playerControlView.playerManager;
        if (playerManager == null) {
            Preconditions.throwUninitialized("playerManager");
            throw null;
        }
        // A negative current index means no item is read and the duration label is left untouched.
        if (((PlaybackController) playerManager).getCurrentMappedIndex() < 0) {
            return;
        }
        PlayerHost playerManager2 = playerControlView.playerManager;
        if (playerManager2 == null) {
            Preconditions.throwUninitialized("playerManager");
            throw null;
        }
        PlaybackController playbackController = (PlaybackController) playerManager2;
        int index = playbackController.getCurrentMappedIndex();
        int mappedIndex = playbackController.shuffleIndices[index];
        Object item = playbackController.mediaItems.get(mappedIndex);
        Preconditions.checkExpressionNotNull(item, "get(...)");
        MediaEntry mediaItemAt = (MediaEntry) item;
        int ordinal = playbackState.ordinal();
        // Only the PlaybackState constants with ordinals 3 and 4 reveal the parent and refresh the
        // duration label; every other state returns without a visible change.
        if (ordinal == 3 || ordinal == 4) {
            playerControlView.makeParentVisible();
            View view = playerControlView.playerView;
            if (view == null) {
                Preconditions.throwUninitialized("playerView");
                throw null;
            }
            TextView textView = (TextView) view.findViewById(R.id.tvDuration);
            if (textView != null) {
                PlayerHost playerManager3 = playerControlView.playerManager;
                if (playerManager3 == null) {
                    Preconditions.throwUninitialized("playerManager");
                    throw null;
                }
                Player player = ((PlaybackController) playerManager3).currentPlayer;
                // With no currentPlayer, a duration of 0 is formatted instead of one read from the
                // player.
                textView.setText(StringRules.formatDuration(player != null ? player.getDuration() : 0L));
            }
        }
    }
}
