// Stand-in for a shrunk Chartboost SDK (ad session) internal that app/scheduler/TaskRunnable.java uses.
package ads;

public class AdSession2 {
    public app.ads.AdLoader2 loader = new app.ads.AdLoader2();
}
