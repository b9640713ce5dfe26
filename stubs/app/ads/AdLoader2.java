// Stand-in for a shrunk Chartboost SDK (ad loader) internal that app/scheduler/TaskRunnable.java uses.
package app.ads;

public class AdLoader2 {
    public void load(String location, ads.AdSession2 session, String extra, Object bannerData) {
    }
}
