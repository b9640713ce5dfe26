// Stand-in for a shrunk Stfalcon image-viewer internal (swipe-to-dismiss handler) that app/animation/AnimationUpdateDispatcher.kt uses.
package com.stfalcon.imageviewer.common.gestures.dismiss;

public class b_2 {
    /** the swiped view */
    public final android.view.View b;
    /** told (translationY, height) on each step */
    public final kotlin.jvm.functions.Function2<Float, Integer, kotlin.Unit> d;
    /** the container height */
    public final int f;

    public b_2(android.view.View view, kotlin.jvm.functions.Function2<Float, Integer, kotlin.Unit> onSwipe, int height) {
        this.b = view;
        this.d = onSwipe;
        this.f = height;
    }
}
