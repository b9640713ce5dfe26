// Stand-in for a shrunk Chartboost SDK internal that app/ads/InterstitialCompleteHandler.java uses (handles a request's result; kind selects the caller).
package handlers;

public class RequestResultHandler {
    public final int kind;

    public RequestResultHandler(int kind) {
        this.kind = kind;
    }
}
