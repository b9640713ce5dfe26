// Stand-in for a shrunk Material progress-indicator internal that app/animation/AnimationUpdateDispatcher.kt uses.
package app.animation;

public enum IndicatorState {
    ENABLED,
    DISABLED
}
