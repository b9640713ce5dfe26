/*
 * Banner page holder for videos that wraps a BannerPlayerView. bind sets the scale type from the
 * request count, loads the url and attaches a click listener tagged 1; updatePlayback then applies
 * the current primary state. The primary page gets 10 passed to t0_2.s and resumes playback, while
 * a page that is not primary gets 0, is paused and is rewound. recycle releases the player
 * controller and drops the view.
 */
package app.util4;

import android.view.View;

import androidx.core.view.e1_2;
import androidx.core.view.t0_2;

import com.code.app.easybanner.view.BannerPlayerView;
import com.code.app.mediaplayer.PlaybackController;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import app.media.util.ImageRequest;

import checks.Preconditions;

import java.util.WeakHashMap;

public final class VideoViewHolder extends BannerViewHolder {
    public boolean elevated;

    public BannerPlayerView playerView;

    public VideoViewHolder(View itemView) {
        super(itemView);
        // Null if the inflated view is not a BannerPlayerView; bind, recycle and updatePlayback
        // then skip all view work.
        this.playerView = itemView instanceof BannerPlayerView ? (BannerPlayerView) itemView : null;
    }

    @Override
    public final void bind(int position, Object item) {
        ImageRequest request = (ImageRequest) item;
        Preconditions.checkParameterNotNull(request, "item");

        BannerPlayerView playerView = this.playerView;
        if (playerView != null) {
            playerView.setScaleType(request.count);
            playerView.setVideo(request.url);

            playerView.setOnClickListener(new BannerClickListener(this, position, request, playerView, 1));
        }

        // A fresh holder is not yet primary, so this pauses and rewinds; the adapter's later
        // setPrimary(true) starts playback if this is the current page.
        updatePlayback();
    }

    @Override
    public final void recycle() {
        BannerPlayerView playerView = this.playerView;
        if (playerView != null) {
            PlaybackController controller = playerView.player;
            if (controller != null) {
                controller.release();
            }
            playerView.player = null;
        }
        this.playerView = null;
    }

    @Override
    public final void setPrimary(boolean primary) {
        if (elevated == primary) {
            return;
        }
        elevated = primary;
        updatePlayback();
    }

    public final void updatePlayback() {
        if (elevated) {
            BannerPlayerView playerView = this.playerView;
            if (playerView != null) {
                WeakHashMap viewAnimators = e1_2.a;
                t0_2.s(playerView, 10f);

                PlaybackController controller = playerView.player;
                if (controller != null) {
                    controller.resumePlayback();
                }
            }
        } else {
            BannerPlayerView playerView = this.playerView;
            if (playerView != null) {
                WeakHashMap viewAnimators = e1_2.a;
                t0_2.s(playerView, 0f);

                PlaybackController controller = playerView.player;
                if (controller != null) {
                    controller.pausePlayback();
                }

                controller = playerView.player;
                if (controller != null) {
                    Player exoPlayer = controller.currentPlayer;
                    ExoPlayer exoPlayerImplInternal = controller.exoPlayer;
                    // Rewinding happens only when the controller's current player is its ExoPlayer
                    // instance, so a page that becomes current again plays from position 0.
                    if (exoPlayer == exoPlayerImplInternal && exoPlayerImplInternal != null) {
                        exoPlayerImplInternal.seekTo(0L);
                    }
                }
            }
        }
    }
}
