// Stand-in for a shrunk Chartboost SDK (StartError) internal that app/scheduler/TaskRunnable.java uses.
package support;

public class StartError {
    public final errors.ErrorCode code;
    public final Exception exception;

    public StartError(errors.ErrorCode code, Exception exception) {
        this.code = code;
        this.exception = exception;
    }
}
