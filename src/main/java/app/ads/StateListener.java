/*
 * Declares one callback that reports a boolean enabled state on each change.
 */
package app.ads;

public interface StateListener {
    void onStateChanged(boolean enabled);
}
