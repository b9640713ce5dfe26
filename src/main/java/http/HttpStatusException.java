package http;

import java.io.IOException;

/** A request answered with a non-success HTTP status (for example 403 for a forbidden file). */
public class HttpStatusException extends IOException {
    private final int statusCode;
    private final String url;

    public HttpStatusException(int statusCode, String url) {
        this(statusCode, url, null);
    }

    public HttpStatusException(int statusCode, String url, Throwable cause) {
        super("HTTP " + statusCode + (url != null ? " for " + url : ""), cause);
        this.statusCode = statusCode;
        this.url = url;
    }

    public final int getStatusCode() {
        return statusCode;
    }

    public final String getUrl() {
        return url;
    }
}
