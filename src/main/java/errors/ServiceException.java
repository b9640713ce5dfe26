package errors;

/** A service could not give what was asked of it; the message tells what and for which link. */
public class ServiceException extends RuntimeException {
    public ServiceException(String message) {
        super(message);
    }
}
