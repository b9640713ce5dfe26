/*
 * Exception carrying the HTTP status code of a failed request, which also appears in its message,
 * for example "Failed with HTTP code 404".
 */
package app.ads;

public final class HttpErrorException extends BaseAdException {
    public final int statusCode;

    public HttpErrorException(int statusCode) {
        super("Failed with HTTP code " + statusCode, (Object) null);
        this.statusCode = statusCode;
    }
}
