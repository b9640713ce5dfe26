// Stand-in for a shrunk OneSignal in-app-message internal (an animator update on a message view) that app/animation/AnimationUpdateDispatcher.kt uses.
package com.onesignal.inAppMessages.internal.display.impl;

public final class b0_2 {
    private b0_2() {
    }

    /** Applies the animated alpha to the view. */
    public static void a(android.view.View view, android.animation.ValueAnimator animation) {
        Object value = animation.getAnimatedValue();
        if (value instanceof Float) {
            view.setAlpha((Float) value);
        }
    }
}
