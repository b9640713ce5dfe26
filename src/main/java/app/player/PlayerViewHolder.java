/*
 * Shows one MediaItem on a gallery page. Video items play in a StyledPlayerView backed by a
 * per-page PlaybackController, and image items load into an ImageView. bind builds a fresh
 * controller for each video item and frees any previous one. setActive rewinds and seeks to the
 * first queued item on the page that becomes active, and pauses and rewinds when the page goes
 * inactive. onPause and onResume follow the host through PlaybackListener. The static muted flag
 * is shared by all holders; updateVolume applies it to this page's controller, and release frees
 * that controller until the next bind.
 */
package app.player;

import android.content.Context;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import app.ads.ClickHandler;

import com.code.app.mediaplayer.MediaConstants;
import com.code.app.mediaplayer.PlaybackController;
import com.code.app.mediaplayer.StyledPlayerHolder;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import app.media.util.MediaUtils;

import com.bumptech.glide.d_2;

import connectivity.ListUtils;

import gallery.GalleryItem;

import playlist.PlaylistItem;

import java.util.List;

public final class PlayerViewHolder extends GalleryItem implements PlaybackListener {

    public final StyledPlayerView playerView;
    public final ImageView thumbnail;
    /**
     * Wraps playerView; it is attached to the controller as its view switcher and detached before
     * that controller is released.
     */
    public final StyledPlayerHolder playerListener;

    /**
     * Null before the first video bind and after release, which is why every use below checks it.
     */
    public PlaybackController player;
    /**
     * Last bound item; setActive treats null as "not a video".
     */
    public MediaItem item;

    /**
     * Lets setActive ignore repeated calls with the same value, and lets onResume tell whether
     * playback should continue.
     */
    public boolean active;
    /**
     * Static, so toggling it on one page changes what updateVolume applies on every page.
     */
    public static boolean muted;

    public PlayerViewHolder(View view, ImageView image, StyledPlayerView playerView) {
        super(view);
        this.thumbnail = image;
        this.playerView = playerView;
        this.playerListener = new StyledPlayerHolder(playerView);

        ((ImageButton) playerView.findViewById(R.id.ibVolume))
                .setOnClickListener(new ClickHandler(this, 3));

    }

    @Override
    public void bind(int position, Object subItem) {
        // subItem must be a MediaItem, or this cast throws ClassCastException.
        MediaItem item = (MediaItem) subItem;
        this.item = item;

        if (item.type == MediaType.VIDEO) {
            playerView.setVisibility(View.VISIBLE);
            thumbnail.setVisibility(View.GONE);

            // Detaches and releases the previous controller before replacing it, so a recycled
            // holder never keeps two players alive.
            if (player != null) {
                player.removePlayerViewSwitcher(playerListener);
                player.release();
            }

            // A one-entry playlist whose id is the title's hash code, so items with equal titles
            // get equal ids.
            List<PlaylistItem> mediaItems = ListUtils.asList(new PlaylistItem[]{new PlaylistItem(item.title.hashCode(), item.title, Uri.parse(item.url), item.caption, null, 16368)});

            Context context = thumbnail.getContext().getApplicationContext();
            // Built on the application context rather than the view's context.
            player = new PlaybackController(context.getApplicationContext(), MediaConstants.PLAYER_TYPE, 1, false, true);
            player.restoreVolume();

            if (player != null) {
                d_2.P(player, mediaItems, false, 14);
            }

            if (player != null) {
                player.applyRepeatMode();
            }

            if (player != null) {
                player.addPlayerViewSwitcher(playerListener);
            }

            if (player != null) {
                player.playPrevious();
            }
            // Applies the current shared muted state to the new controller.
            updateVolume();
        } else {
            playerView.setVisibility(View.GONE);
            thumbnail.setVisibility(View.VISIBLE);
            MediaUtils.loadImage(thumbnail, item.url);
        }
    }

    @Override
    public void onAttach() {
        // Posts the runnable to the player view's queue to run after 10 ms.
        playerView.postDelayed(new androidx.activity.DispatchRunnable(this, 26), 10L);
    }

    @Override
    public void setActive(boolean value) {
        // Returning early means a page that stays active is not rewound again.
        if (active == value) {
            return;
        }
        active = value;

        //hide controller by default
        playerView.hideController();

        //resume if item is active
        View surface = playerView.getVideoSurfaceView();
        MediaItem item = this.item;
        // Only an active video page starts playback; an inactive page or an image page goes to the
        // pausing branch.
        if (active && (item != null ? item.type : null) == MediaType.VIDEO) {
            if (surface instanceof GLSurfaceView) {
                ((GLSurfaceView) surface).onResume();
            }
            PlaybackController player = this.player;
            if (player != null) {
                ExoPlayer exoPlayer = player.exoPlayer;
                boolean shuffled;
                if (exoPlayer != null) {
                    shuffled = exoPlayer.getShuffleModeEnabled();
                } else {
                    shuffled = false;
                }
                if (shuffled) {
                    // seek to the first queued index when it is valid
                    if (player.shuffleIndices.length > 0 && (player.currentIndex() != 0 || !player.isAtStart())) {
                        int first = player.shuffleIndices[0];
                        // The first shuffled index must fall inside the concatenated source, or no
                        // seek happens.
                        if (first >= 0 && first < player.concatenatingMediaSource.getSize()) {
                            player.seekTo(first, -9223372036854775807L, true);
                        }
                    }
                } else if (player.mediaItems.size() > 0) {
                    // Without shuffle, the page restarts from the first playlist item if there is
                    // one.
                    player.seekTo(0, -9223372036854775807L, true);
                }
            }
            updateVolume();
        } else {
            if (surface instanceof GLSurfaceView) {
                ((GLSurfaceView) surface).onPause();
            }
            if (player != null) {
                player.pausePlayback();
            }
            if (player != null) {
                ExoPlayer exoPlayer = player.exoPlayer;
                // Rewinds only when the current player is this controller's ExoPlayer instance.
                if (player.currentPlayer == exoPlayer && exoPlayer != null) {
                    exoPlayer.seekTo(0L);
                }
            }
        }

        //hide system bars while active
        if (active) {
            // The flags are set only on activation; deactivating the page leaves them as they are.
            playerView.setSystemUiVisibility(7942);
            thumbnail.setSystemUiVisibility(7942);
        }
    }

    public void updateVolume() {
        if (muted) {
            if (player != null) {
                // Saves the volume only once, so a second mute call does not overwrite it with 0.
                // Example: at 0.6, muting saves 0.6, muting again keeps 0.6, and unmuting restores
                // 0.6 and clears the saved value.
                if (player.savedVolume == null) {
                    player.savedVolume = player.getVolume();
                }
                d_2.R(player, 0.0f, false, 0L, 30);
            }
        } else if (player != null) {
            Float volume = player.savedVolume;
            // Falls back to full volume 1.0 when no volume was saved.
            d_2.R(player, volume != null ? volume.floatValue() : 1.0f, false, 0L, 30);
            player.savedVolume = null;
        }
        ((ImageButton) this.playerView.findViewById(R.id.ibVolume)).setSelected(muted);
    }

    @Override
    public void onPause() {
        if (player != null) {
            player.pausePlayback();
        }
        View surface = playerView.getVideoSurfaceView();
        if (surface instanceof GLSurfaceView) {
            ((GLSurfaceView) surface).onPause();
        }
    }

    @Override
    public void onResume() {
        if (player != null) {
            // Re-attaches the view switcher, since it may have been detached while paused.
            player.addPlayerViewSwitcher(playerListener);
        }
        if (active) {
            PlaybackController player = this.player;
            Player current = player != null ? player.currentPlayer : null;
            // Resumes only if the page is active and the current player still wants to play when
            // ready.
            if (current != null && current.getPlayWhenReady() && player != null) {
                player.resumePlayback();
            }
        }
        View surface = playerView.getVideoSurfaceView();
        if (surface instanceof GLSurfaceView) {
            ((GLSurfaceView) surface).onResume();
        }
    }

    /** Detaches the view from the page's player and releases it; bind() creates a new one. */
    public void release() {
        // Clearing the field makes a second call do nothing and makes the other methods skip the
        // player until bind creates a new one.
        if (player != null) {
            player.removePlayerViewSwitcher(playerListener);
            player.release();
            player = null;
        }
    }
}
