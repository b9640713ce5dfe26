package errors;

/** The page answered, but it holds no media (deleted, private, or not a post). */
public class MediaNotFoundException extends RuntimeException {
    public MediaNotFoundException(String message) {
        super(message);
    }
}
