package errors;

/** No network: the device is offline or a host name could not be resolved. */
public class NoNetworkException extends NetworkException {
    public NoNetworkException(String message) {
        super(message);
    }

    public NoNetworkException(Throwable cause) {
        super(cause);
    }
}
