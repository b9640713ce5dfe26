// Stand-in for a shrunk Chartboost SDK internal that app/ads/AssetDownloadListener.java uses.
package e5;

/** Why an ad load failed: a code (3 = the response could not be used) and a message. */
public class LoadError {
    public final int code;
    public final String message;

    public LoadError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    @Override
    public String toString() {
        return "LoadError(" + code + ", " + message + ')';
    }
}
