// Stand-in for a shrunk Chartboost SDK internal that app/ads/PayloadRequest.java extends.
package app.ads;

public abstract class BaseRequest {
    public final Object callback;

    protected BaseRequest(Object callback) {
        this.callback = callback;
    }
}
