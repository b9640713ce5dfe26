/*
 * Forwards the end or the cancellation of a volume animation on a PlaybackController to one of two
 * optional callbacks. Both paths first clear the controller's volumeAnimator, so the controller no
 * longer points at a finished animator. Either callback may be null, and then nothing is run for
 * that path.
 */
package com.code.app.mediaplayer;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

import checks.Preconditions;

public final class AnimatorEndListener implements Animator.AnimatorListener {
    /**
     * Controller whose volumeAnimator slot is cleared when this animation stops for either reason.
     */
    public final PlaybackController service;
    public final Function0 endAction;
    public final Function0 cancelAction;
    /** Android ends a cancelled animator too; only the cancel callback runs then. */
    private boolean cancelled;

    public AnimatorEndListener(PlaybackController playbackController, Function0 noArgCallback, Function0 noArgCallback2) {
        this.service = playbackController;
        this.endAction = noArgCallback;
        this.cancelAction = noArgCallback2;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Preconditions.checkNotNullParameter(animator, "animation");
        // The slot is cleared before the callback runs, so a callback that starts a new volume
        // animation can store it without that animation being wiped.
        this.service.volumeAnimator = null;
        this.cancelled = true;
        Function0 callback2 = this.cancelAction;
        if (callback2 != null) {
            callback2.invoke();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Preconditions.checkNotNullParameter(animator, "animation");
        this.service.volumeAnimator = null;
        // The flag is never reset, so one listener serves a single run; after a cancel, a later
        // end on the same listener still skips endAction.
        if (this.cancelled) {
            return;
        }
        Function0 listener = this.endAction;
        if (listener != null) {
            listener.invoke();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Preconditions.checkNotNullParameter(animator, "animation");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Preconditions.checkNotNullParameter(animator, "animation");
    }
}
