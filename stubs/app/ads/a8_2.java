// Stand-in for a shrunk Chartboost SDK (loader) internal that androidx/activity/DispatchRunnable.java uses.
package app.ads;

public class a8_2 {
    public final java.util.concurrent.atomic.AtomicInteger k = new java.util.concurrent.atomic.AtomicInteger();

    public void i(Object request, boolean force, int attempt) {
    }
}
