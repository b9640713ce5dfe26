package status;

/**
 * Why a deferred Chartboost request failed (see errors.SessionState, which the listeners read).
 */
public enum SessionState {
    SESSION_NOT_STARTED
}
