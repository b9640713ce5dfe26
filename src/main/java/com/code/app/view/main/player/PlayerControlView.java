/*
 * A LinearLayout that ties an ExoPlayer StyledPlayerView to a shared PlaybackController.
 * onFinishInflate finds the player view, sets up its controller and labels, and gets the
 * PlayerHost from MediaConstants.listenerSet. It then registers playerListener on the controller,
 * a StyledPlayerHolder as view switcher, and timeBarListener on the exo_progress time bar.
 * onDetachedFromWindow removes all three and sets listenersRemoved; onAttachedToWindow adds them
 * back only when that flag is set, so the first attach after inflation does not register them
 * twice.
 */
package com.code.app.view.main.player;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.code.app.mediaplayer.ListenerRemovalPredicate;
import com.code.app.mediaplayer.MediaConstants;
import com.code.app.mediaplayer.PlaybackController;
import com.code.app.mediaplayer.PlayerHost;
import com.code.app.mediaplayer.StyledPlayerHolder;
import com.google.android.exoplayer2.ui.DefaultTimeBar;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import common.Preconditions;
import lang.StringRules;

import app.ads.ClickHandler;

import holder.InstanceHolder;

import kotlin.collections.CollectionsKt;

import app.playerui.PlayerControlListener;
import app.playerui.PlayerSeekListener;

public final class PlayerControlView extends LinearLayout {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
    }

    /**
     * Both listeners are built once with this view, so on detach and attach the same objects are
     * removed and re-added.
     */
    public final PlayerControlListener playerListener;
    public final PlayerSeekListener timeBarListener;
    public StyledPlayerView playerView;
    public StyledPlayerHolder playerUi;
    public boolean ready;
    public PlayerHost playerManager;
    /**
     * True between a detach and the next attach.
     */
    private boolean listenersRemoved;

    public PlayerControlView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        Preconditions.checkNotNullParameter(context, "context");
        Preconditions.checkNotNullParameter(attributeSet, "attrs");
        this.playerListener = new PlayerControlListener(this);
        this.timeBarListener = new PlayerSeekListener(this);
    }

    /**
     * Takes the view as an argument and throws if playerView is still unset, i.e. before
     * onFinishInflate has run; absent label views are skipped.
     */
    public static final void updateTimeLabels(PlayerControlView playerControlView, long position, long duration) {
        StyledPlayerView styledPlayerView = playerControlView.playerView;
        if (styledPlayerView == null) {
            Preconditions.throwUninitializedProperty("playerView");
            throw null;
        }
        TextView textView2 = (TextView) styledPlayerView.findViewById(R.id.tvProgress);
        if (textView2 != null) {
            textView2.setText(StringRules.formatDuration(position));
        }
        StyledPlayerView styledPlayerView2 = playerControlView.playerView;
        if (styledPlayerView2 == null) {
            Preconditions.throwUninitializedProperty("playerView");
            throw null;
        }
        TextView textView3 = (TextView) styledPlayerView2.findViewById(R.id.tvDuration);
        // The duration label is only filled once, while it still shows the placeholder
        if (Preconditions.areEqual(textView3 != null ? textView3.getText() : null, "00:00") && duration > 0) {
            textView3.setText(StringRules.formatDuration(duration));
        }
    }

    /**
     * Shows the direct parent if it is hidden (0 is View.VISIBLE); a parent that isn't a View,
     * such as the window root, is left alone.
     */
    public final void makeParentVisible() {
        boolean z;
        ViewParent parent = getParent();
        View view = parent instanceof View ? (View) parent : null;
        if (view != null) {
            if (view.getVisibility() == 0) {
                z = true;
            } else {
                z = false;
            }
            if (!z) {
                view.setVisibility(0);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On the first attach the flag is still false and nothing is added. After a detach, all
        // three registrations come back if the manager and view exist, and clearing the flag keeps
        // a repeated attach from adding duplicates.
        if (this.listenersRemoved && this.playerManager != null && this.playerView != null) {
            PlaybackController playbackController = (PlaybackController) this.playerManager;
            playbackController.addListener(this.playerListener);
            if (this.playerUi != null) {
                playbackController.addPlayerViewSwitcher(this.playerUi);
            }
            DefaultTimeBar defaultTimeBar = (DefaultTimeBar) this.playerView.findViewById(R.id.exo_progress);
            if (defaultTimeBar != null) {
                defaultTimeBar.addListener(this.timeBarListener);
            }
            this.listenersRemoved = false;
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // playerView and playerManager must both have been set by onFinishInflate; otherwise this
        // throws.
        StyledPlayerView styledPlayerView = this.playerView;
        if (styledPlayerView == null) {
            Preconditions.throwUninitializedProperty("playerView");
            throw null;
        }
        DefaultTimeBar defaultTimeBar = (DefaultTimeBar) styledPlayerView.findViewById(R.id.exo_progress);
        if (defaultTimeBar != null) {
            defaultTimeBar.removeListener(this.timeBarListener);
        }
        PlayerHost playerHost = this.playerManager;
        if (playerHost == null) {
            Preconditions.throwUninitializedProperty("playerManager");
            throw null;
        }
        PlaybackController playbackController = (PlaybackController) playerHost;
        PlayerControlListener playerControlListener = this.playerListener;
        Preconditions.checkNotNullParameter(playerControlListener, "listener");
        // Drops every entry in the controller's listener list that ListenerRemovalPredicate
        // matches for playerListener; updateProgressTimer then runs on the shortened list.
        CollectionsKt.removeAll(playbackController.listeners, new ListenerRemovalPredicate(playerControlListener));
        playbackController.updateProgressTimer();
        StyledPlayerHolder styledPlayerHolder = this.playerUi;
        if (styledPlayerHolder != null) {
            PlayerHost playerHost2 = this.playerManager;
            if (playerHost2 == null) {
                Preconditions.throwUninitializedProperty("playerManager");
                throw null;
            }
            ((PlaybackController) playerHost2).removePlayerViewSwitcher(styledPlayerHolder);
        }
        this.listenersRemoved = true;
        super.onDetachedFromWindow();
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // In edit mode (layout preview), setup stops after super and leaves playerView and
        // playerManager unset.
        if (isInEditMode()) {
            return;
        }
        View viewFindViewById = findViewById(R.id.playerView);
        Preconditions.checkNotNullExpressionValue(viewFindViewById, "findViewById(...)");
        StyledPlayerView styledPlayerView = (StyledPlayerView) viewFindViewById;
        this.playerView = styledPlayerView;
        // Taps on the player don't hide the controller, and the controller is shown right away
        // below.
        styledPlayerView.setControllerHideOnTouch(false);
        StyledPlayerView styledPlayerView2 = this.playerView;
        if (styledPlayerView2 == null) {
            Preconditions.throwUninitializedProperty("playerView");
            throw null;
        }
        TextView textView = (TextView) styledPlayerView2.findViewById(R.id.tvTitle);
        // Selected state is what lets a TextView that uses marquee ellipsizing scroll its text.
        textView.setSelected(true);
        textView.setEnabled(true);
        StyledPlayerView styledPlayerView3 = this.playerView;
        if (styledPlayerView3 == null) {
            Preconditions.throwUninitializedProperty("playerView");
            throw null;
        }
        // 1 is StyledPlayerView.SHOW_BUFFERING_WHEN_PLAYING: the buffering spinner shows only
        // while playback is meant to proceed.
        styledPlayerView3.setShowBuffering(1);
        StyledPlayerView styledPlayerView4 = this.playerView;
        if (styledPlayerView4 == null) {
            Preconditions.throwUninitializedProperty("playerView");
            throw null;
        }
        styledPlayerView4.showController();
        InstanceHolder instanceHolder = MediaConstants.listenerSet;
        // defaultRetries is a static field on MediaConstants, so setting it here changes it for
        // every user of that class, not only this view.
        MediaConstants.defaultRetries = 2;
        Context context = getContext();
        Preconditions.checkNotNullExpressionValue(context, "getContext(...)");
        // A null host falls through to the uninitialized-property throw at the end, so inflation
        // fails when no player manager is available.
        PlayerHost playerHost = (PlayerHost) instanceHolder.getInstance(context);
        this.playerManager = playerHost;
        if (playerHost != null) {
            // Registers the control listener, then the view switcher, then the time-bar listener;
            // onDetachedFromWindow removes the same set.
            PlayerControlListener playerControlListener = this.playerListener;
            ((PlaybackController) playerHost).addListener(playerControlListener);
            StyledPlayerView styledPlayerView6 = this.playerView;
            if (styledPlayerView6 == null) {
                Preconditions.throwUninitializedProperty("playerView");
                throw null;
            }
            StyledPlayerHolder styledPlayerHolder = new StyledPlayerHolder(styledPlayerView6);
            this.playerUi = styledPlayerHolder;
            PlayerHost playerHost2 = this.playerManager;
            if (playerHost2 != null) {
                ((PlaybackController) playerHost2).addPlayerViewSwitcher(styledPlayerHolder);
                StyledPlayerView styledPlayerView7 = this.playerView;
                if (styledPlayerView7 == null) {
                    Preconditions.throwUninitializedProperty("playerView");
                    throw null;
                }
                DefaultTimeBar defaultTimeBar = (DefaultTimeBar) styledPlayerView7.findViewById(R.id.exo_progress);
                // getClass() throws NullPointerException if the time bar is absent or the listener
                // is null, before addListener is reached.
                defaultTimeBar.getClass();
                PlayerSeekListener playerSeekListener = this.timeBarListener;
                playerSeekListener.getClass();
                defaultTimeBar.addListener(playerSeekListener);
                StyledPlayerView styledPlayerView8 = this.playerView;
                // The stop button gets a ClickHandler built with this view and 4; it is not
                // removed on detach.
                if (styledPlayerView8 != null) {
                    ((ImageButton) styledPlayerView8.findViewById(R.id.ibStop)).setOnClickListener(new ClickHandler(this, 4));
                    return;
                } else {
                    Preconditions.throwUninitializedProperty("playerView");
                    throw null;
                }
            }
            Preconditions.throwUninitializedProperty("playerManager");
            throw null;
        }
        Preconditions.throwUninitializedProperty("playerManager");
        throw null;
    }
}
