package errors;

/** A failure that retrying the same request cannot fix (restricted, login-required or forbidden content). */
public class NonRetryableException extends RuntimeException {
    public NonRetryableException(String message) {
        super(message);
    }

    public NonRetryableException(Throwable cause) {
        super(cause);
    }
}
