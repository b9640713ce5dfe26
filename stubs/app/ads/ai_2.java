// Stand-in for a shrunk Chartboost SDK (event type) internal that androidx/activity/DispatchRunnable.java uses.
package app.ads;

public enum ai_2 {
    START;
}
