/*
 * Fixed-message exception for too many redirects; the static instance lets callers reuse one
 * object.
 */
package app.ads;

public final class TooManyRedirectsException extends BaseAdException {
    public static final TooManyRedirectsException instance = new TooManyRedirectsException();

    public TooManyRedirectsException() {
        super("Too many redirects", null);
    }
}
