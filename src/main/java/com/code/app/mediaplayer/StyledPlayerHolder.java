/*
 * Wraps a possibly null StyledPlayerView and either hides it, or shows it and binds a player;
 * every step is skipped when the view is null.
 */
package com.code.app.mediaplayer;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.StyledPlayerView;

public final class StyledPlayerHolder implements PlayerHolder {
    public final StyledPlayerView playerView;

    public StyledPlayerHolder(StyledPlayerView styledPlayerView) {
        this.playerView = styledPlayerView;
    }

    public final void attachPlayer(Player player, boolean hide) {
        StyledPlayerView styledPlayerView = this.playerView;
        // Hiding sets visibility 8 and leaves the player binding as it was; showing sets
        // visibility 0 before binding.
        if (hide) {
            if (styledPlayerView != null) {
                styledPlayerView.setVisibility(8);
            }
        } else {
            if (styledPlayerView != null) {
                styledPlayerView.setVisibility(0);
            }
            if (styledPlayerView != null) {
                styledPlayerView.setPlayer(player);
            }
        }
    }
}
