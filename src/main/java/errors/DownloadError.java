package errors;

/** A download that failed for good; code is the last HTTP status seen, -1 when none was received. */
public class DownloadError extends Exception {
    public final int code;

    public DownloadError(int code, Throwable cause) {
        super("Download failed" + (code >= 0 ? " (HTTP " + code + ")" : "")
                + (cause != null && cause.getMessage() != null ? ": " + cause.getMessage() : ""), cause);
        this.code = code;
    }
}
