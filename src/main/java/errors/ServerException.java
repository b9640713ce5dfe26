package errors;

/** The site answered with an error page instead of the post. */
public class ServerException extends RuntimeException {
    public ServerException(String message) {
        super(message);
    }
}
