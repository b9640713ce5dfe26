// Stand-in for a shrunk RxJava (wrapped error) internal that app/startup/ErrorConsumer.java uses.
package errors;

public class WrappedErrorException extends RuntimeException {
    public WrappedErrorException(Throwable cause) {
        super(cause);
    }
}
