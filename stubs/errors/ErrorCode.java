// Stand-in for a shrunk Chartboost SDK (start error code) internal that app/scheduler/TaskRunnable.java uses.
package errors;

public enum ErrorCode {
    INTERNAL;
}
