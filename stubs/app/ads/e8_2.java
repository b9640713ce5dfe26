// Stand-in for a shrunk Chartboost SDK (asset callback) internal that androidx/activity/DispatchRunnable.java uses.
package app.ads;

public class e8_2 {
    public e8_2(g8_2 renderer, c5.d0_2 request) {
    }
}
