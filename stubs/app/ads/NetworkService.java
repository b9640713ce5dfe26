// Stand-in for a shrunk Chartboost SDK internal that app/ads/InterstitialCompleteHandler.java uses (submits requests; no server here: logged).
package app.ads;

public class NetworkService {
    public void submit(ApiRequest request) {
        android.util.Log.d("Chartboost", "not sent (placeholder SDK): " + request.host + request.path + " " + request.params);
    }
}
