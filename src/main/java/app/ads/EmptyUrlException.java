/*
 * Exception for an empty or null URL, with one shared instance available for reuse.
 */
package app.ads;

public final class EmptyUrlException extends BaseAdException {
    public static final EmptyUrlException INSTANCE = new EmptyUrlException();

    public EmptyUrlException() {
        super("Empty or null URL", (Object) null);
    }
}
