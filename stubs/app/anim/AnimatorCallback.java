// Stand-in for a shrunk AppCompat (StateListAnimator listener) internal that app/support/MultiActionHelper.java uses.
package app.anim;

public class AnimatorCallback extends android.animation.AnimatorListenerAdapter {
    public AnimatorCallback(Object owner, int kind) {
    }
}
