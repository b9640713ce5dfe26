package com.code.app.mediaplayer;

import android.animation.Animator;

import callbacks.NoArgCallback;

import checks.Preconditions;

/**
 * When a volume animation ends or is cancelled, clears the controller's volumeAnimator and then
 * runs the matching optional callback.
 */
public final class AnimatorEndListener implements Animator.AnimatorListener {
    public final PlaybackController service;
    public final NoArgCallback endAction;
    public final NoArgCallback cancelAction;

    public AnimatorEndListener(PlaybackController playbackController, NoArgCallback noArgCallback, NoArgCallback noArgCallback2) {
        this.service = playbackController;
        this.endAction = noArgCallback;
        this.cancelAction = noArgCallback2;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Preconditions.checkNotNullParameter(animator, "animation");
        // Cleared before the callback, so a callback that starts a new animation can store it
        // without it being wiped.
        this.service.volumeAnimator = null;
        NoArgCallback callback2 = this.cancelAction;
        if (callback2 != null) {
            callback2.invoke();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Preconditions.checkNotNullParameter(animator, "animation");
        this.service.volumeAnimator = null;
        NoArgCallback listener = this.endAction;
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
