package errors;

import java.io.IOException;

/** The network failed or is not connected; a later attempt may succeed. */
public class NetworkException extends IOException {
    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(Throwable cause) {
        super(cause != null ? cause.getMessage() : null, cause);
    }
}
