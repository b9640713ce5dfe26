// Stand-in for a shrunk transition internal (a fading view holder) that app/animation/AnimationUpdateDispatcher.kt uses.
package app.fade;

public class FadeTarget {
    public final android.view.View view;

    public FadeTarget(android.view.View view) {
        this.view = view;
    }
}
