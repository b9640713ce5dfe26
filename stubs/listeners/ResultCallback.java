// Stand-in for a shrunk AndroidX core (font request) internal that app/network/TaggedHolder.java uses.
package listeners;

/** A font request callback: the result, or the failure code. */
public interface ResultCallback {
    void onResult(Object result);

    void onError(int code);
}
