package app.lifecycle;

/**
 * Told when the app as a whole gains and loses focus.
 */
public interface ApplicationLifecycleHandler {
    void onFocus();

    void onUnfocused();
}
