// Stand-in for a shrunk Chartboost SDK internal that app/ads/InterstitialCompleteHandler.java uses (builds a request body).
package app.ads;

public interface RequestBodyFactory extends RequestBodyProvider {
    default Object create() {
        return new org.json.JSONObject();
    }
}
