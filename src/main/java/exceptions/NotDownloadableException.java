package exceptions;

/**
 * The post exists but its media cannot be downloaded. The message is the link; reason tells why
 * (0: the site marks the content type as not downloadable).
 */
public class NotDownloadableException extends RuntimeException {
    public final int reason;

    public NotDownloadableException(String url, int reason) {
        super(url);
        this.reason = reason;
    }
}
