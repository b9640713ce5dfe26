// Stand-in for a shrunk Chartboost SDK (app request) internal that androidx/activity/DispatchRunnable.java uses.
package c5;

public class d0_2 {
    public app.ads.jj_2 e;
    public boolean g;
    public Object b;
}
