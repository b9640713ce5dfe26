// Stand-in for a shrunk Chartboost SDK (open measurement) internal that app/ads (FocusTracker, RefreshGate) uses (app focus / clock base).
package app.ads;

public class TimeSource {
    public final int kind;

    public TimeSource(int kind) {
        this.kind = kind;
    }

    public void onAppStateChanged(boolean foreground) {
    }

    public boolean hasFocusedView() {
        return false;
    }

    public java.util.Date now() {
        return new java.util.Date();
    }
}
