package errors;

/**
 * Why a Chartboost request failed; carried as the first of the error holder. code is the value
 * handed on to the ad listener.
 */
public enum SessionState {
    SESSION_NOT_STARTED;

    public final int getCode() {
        return ordinal();
    }
}
