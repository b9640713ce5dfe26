// Stand-in for a shrunk Chartboost SDK internal that app/ads/LoadParams.java uses (the callbacks of one load).
package app.ads;

public class ResultHolder {
    public final java.util.List<Object> callbacks = new java.util.ArrayList<>();
}
