package app.animation

import android.animation.ValueAnimator
import android.view.View
import com.code.app.mediaplayer.PlaybackController

// Routes animator updates to one of several targets; the mode picks which.
internal class AnimationUpdateDispatcher(private val target: Any, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * Each mode casts target to a fixed type, so a mismatched mode and target throws
     * ClassCastException. Any mode outside 0 to 4 takes the last branch.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            1 -> {
                val self = target as PlaybackController
                // The animator must produce Float values or this cast throws.
                self.applyAnimatedValue(animation.animatedValue as Float)
            }
            3 -> {
                val self = target as View
                val alpha = animation.animatedValue as Float
                self.alpha = alpha
            }
        }
    }
}
