// Stand-in for a shrunk Chartboost SDK (event) internal that androidx/activity/DispatchRunnable.java uses.
package app.ads;

public class tc_2 {
    public tc_2(ai_2 event, String message, Object location, Object request, int flags) {
    }
}
