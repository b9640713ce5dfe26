/*
 * Holds one animation segment: start and end values, the frame where it begins and optionally
 * where it ends, and either one interpolator or separate x and y interpolators. When a composition
 * is attached, getStartProgress and getEndProgress convert frames into progress along the
 * composition's frame range and cache the results in public fields; without one they report 0 and
 * 1. isStatic tells callers whether any interpolator is present. The float, int and point cache
 * fields start at sentinel or null values, and nothing in this class fills them.
 */
package app.animation2;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import androidx.annotation.Nullable;

import app.animation.JsonParser;
import app.shape.ShapeData;

public class Keyframe {
    public final float startFrame;
    @Nullable
    public final Interpolator interpolator;
    /**
     * Per-axis interpolators; the first constructor and both value-only constructors set them to
     * null.
     */
    public final Interpolator xInterpolator;
    public final Interpolator yInterpolator;
    @Nullable
    public final Object startValue;
    /**
     * Unlike startValue this is not final, so it can be replaced after construction.
     */
    @Nullable
    public Object endValue;
    public final JsonParser composition;
    /**
     * Float.MIN_VALUE marks progress as not yet computed; the getters fill these on their first
     * call when a composition is present.
     */
    public float startProgress = Float.MIN_VALUE;
    public float endProgress = Float.MIN_VALUE;
    /**
     * A null end frame means the segment runs to the end, so getEndProgress returns 1 for it.
     */
    @Nullable
    public Float endFrame;
    // Sentinel values marking a cached value as not yet set
    public float startValueFloat = -3.9876458E6F;
    public float endValueFloat = -3.9876458E6F;
    public int startValueInt = 784923401;
    public int endValueInt = 784923401;
    @Nullable
    public PointF startValuePoint = null;
    @Nullable
    public PointF endValuePoint = null;

    public Keyframe(JsonParser composition, @Nullable Object startValue, @Nullable Object endValue,
                    @Nullable Interpolator interpolator,
                    float startFrame, @Nullable Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * For point values that keep an overall interpolator and also give each axis its own.
     */
    public Keyframe(JsonParser composition, PointF startValue, PointF endValue, @Nullable Interpolator interpolator,
                    @Nullable Interpolator xInterpolator, @Nullable Interpolator yInterpolator, float startFrame,
                    Float endFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Per-axis interpolators only; the overall interpolator and end frame stay null, so
     * getEndProgress gives 1 when a composition is present.
     */
    public Keyframe(JsonParser composition, @Nullable Object startValue, @Nullable Object endValue,
                    @Nullable Interpolator xInterpolator,
                    @Nullable Interpolator yInterpolator, float startFrame) {
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = null;
        this.xInterpolator = xInterpolator;
        this.yInterpolator = yInterpolator;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    /**
     * Constant keyframe: the same value at both ends, no composition and no interpolators, so
     * isStatic is true and progress spans 0 to 1.
     */
    public Keyframe(Object value) {
        this.composition = null;
        this.startValue = value;
        this.endValue = value;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    /**
     * Same constant-style setup for shapes, except that the start and end shapes may differ.
     */
    public Keyframe(ShapeData startValue, ShapeData shapeData) {
        this.composition = null;
        this.startValue = startValue;
        this.endValue = shapeData;
        this.interpolator = null;
        this.xInterpolator = null;
        this.yInterpolator = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }

    public final float getStartProgress() {
        if (composition == null) {
            return 0f;
        }
        // With composition frames 0 to 60 and startFrame 15, the first call stores (15 - 0) / (60
        // - 0) = 0.25; later calls return the cached value.
        if (startProgress == Float.MIN_VALUE) {
            startProgress = (startFrame - composition.startFrame) / (composition.endFrame - composition.startFrame);
        }
        return startProgress;
    }

    public final float getEndProgress() {
        if (composition == null) {
            return 1f;
        }
        if (endProgress == Float.MIN_VALUE) {
            if (endFrame == null) {
                endProgress = (1f);
            } else {
                // End progress is start progress plus this segment's share of the composition:
                // frames 15 to 45 over 0 to 60 give 0.25 + 30 / 60 = 0.75.
                float startProgress = getStartProgress();
                float frameDiff = endFrame - startFrame;
                float frameCount = composition.endFrame - composition.startFrame;
                endProgress = startProgress + (frameDiff / frameCount);
            }
        }
        return endProgress;
    }

    /**
     * True only when none of the three interpolators is set, as with both value-only constructors.
     */
    public final boolean isStatic() {
        return interpolator == null && xInterpolator == null && yInterpolator == null;
    }

    @Override
    public final String toString() {
        return "Keyframe{" +
                "startValue=" + startValue +
                ", endValue=" + endValue +
                ", startFrame=" + startFrame +
                ", endFrame=" + endFrame +
                ", interpolator=" + interpolator +
                '}';
    }
}
