// Stand-in for a shrunk Material internal (an animator update callback) that app/progress/ProgressListener.java uses.
package animation;

import android.animation.ValueAnimator;

/** An animator update listener that reports each frame as onAnimationFrame(). */
public interface AnimationListener extends ValueAnimator.AnimatorUpdateListener {
    void onAnimationFrame();

    @Override
    default void onAnimationUpdate(ValueAnimator animation) {
        onAnimationFrame();
    }
}
