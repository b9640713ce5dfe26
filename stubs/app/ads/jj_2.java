// Stand-in for a shrunk Chartboost SDK (ad unit) internal that androidx/activity/DispatchRunnable.java uses.
package app.ads;

public class jj_2 {
    public boolean B;
    public String j;
    public String k;
}
