// Stand-in for a shrunk Material progress-indicator internal (the indicator drawable) that app/animation/AnimationUpdateDispatcher.kt uses.
package app.animation;

public abstract class Indicator extends android.graphics.drawable.Drawable {
    public IndicatorState state = IndicatorState.DISABLED;
    public ProgressListener listener;
    public ProgressSource source;

    public interface ProgressListener {
        void onProgress(float value);
    }

    public interface ProgressSource {
        float currentValue();
    }
}
