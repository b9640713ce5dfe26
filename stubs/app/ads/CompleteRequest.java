// Stand-in for a shrunk Chartboost SDK internal (the video-complete request's parts) that app/ads/InterstitialCompleteHandler.java uses.
package app.ads;

public class CompleteRequest {
    public Object resultHandler;
    public Object requestBodyProvider;
    public Object tracker;
    public Object networkService;
}
