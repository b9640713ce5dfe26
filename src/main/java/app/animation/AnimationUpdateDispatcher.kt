/*
 * Forwards each animator frame to one target, picked by the mode fixed at construction. Each
 * update casts the stored target to the type that mode expects, then either pushes the animated
 * Float into it or triggers a redraw or callback.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import app.fade.FadeTarget
import com.code.app.mediaplayer.PlaybackController
import exoui.DefaultTimeBar
import com.onesignal.inAppMessages.internal.display.impl.b0_2
import com.stfalcon.imageviewer.common.gestures.dismiss.b_2

// Routes animator updates to one of several targets; the mode picks which.
internal class AnimationUpdateDispatcher(private val target: Any, private val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * The target must match the mode, or the cast throws ClassCastException on the first frame.
     * Every mode other than 0 to 4 takes the else branch.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            0 -> {
                val self = target as Indicator
                // Mode 0 never reads the animated value. It redraws when ENABLED; otherwise it
                // reports the source's current value, and does nothing if listener is null.
                if (self.state == IndicatorState.ENABLED) {
                    self.invalidateSelf()
                } else {
                    self.listener?.onProgress(self.source.currentValue())
                }
            }
            1 -> {
                val self = target as PlaybackController
                self.applyAnimatedValue(animation.animatedValue as Float)
            }
            2 -> {
                val self = target as DefaultTimeBar
                self.C0 = animation.animatedValue as Float
                self.invalidate(self.b)
            }
            3 -> {
                val self = target as FadeTarget
                val alpha = animation.animatedValue as Float
                self.view.alpha = alpha
            }
            4 -> {
                b0_2.a(target as View, animation)
            }
            else -> {
                val self = target as b_2
                val translationY = self.b.translationY
                self.d.invoke(translationY, self.f)
            }
        }
    }
}
