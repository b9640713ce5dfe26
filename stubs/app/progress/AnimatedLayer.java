// Stand-in for a shrunk Material internal (a drawable with an animated visibility) that app/progress/ProgressListener.java uses.
package app.progress;

import android.animation.ValueAnimator;
import android.graphics.drawable.Drawable;

/** The animator, the visible flag the listener keeps and the drawable it invalidates. */
public class AnimatedLayer {
    public final ValueAnimator animator;
    public final Drawable drawable;
    public boolean visible;

    public AnimatedLayer(ValueAnimator animator, Drawable drawable) {
        this.animator = animator;
        this.drawable = drawable;
    }
}
