package errors;

/** A video the site serves only to some viewers (age, region or private); it cannot be fetched. */
public class RestrictedVideoException extends Exception {
    public RestrictedVideoException() {
        super();
    }

    public RestrictedVideoException(String message) {
        super(message);
    }

    public RestrictedVideoException(String message, Throwable cause) {
        super(message, cause);
    }
}
