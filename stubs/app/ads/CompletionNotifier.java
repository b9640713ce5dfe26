// Stand-in for a shrunk Chartboost SDK internal that app/ads/InterstitialCompleteHandler.java posts (tells the listener a rewarded ad completed).
package app.ads;

public class CompletionNotifier implements Runnable {
    public final events.AdEventListener listener;
    public final ads2.LocationSource ad;
    public final String location;
    public final int reward;
    public final int kind;

    public CompletionNotifier(events.AdEventListener listener, ads2.LocationSource ad, String location, int reward, int kind) {
        this.listener = listener;
        this.ad = ad;
        this.location = location;
        this.reward = reward;
        this.kind = kind;
    }

    @Override
    public void run() {
        android.util.Log.d("Chartboost", "reward " + reward + " completed at " + location);
    }
}
