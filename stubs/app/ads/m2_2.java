// Stand-in for a shrunk Chartboost SDK (show request) internal that androidx/activity/DispatchRunnable.java uses.
package app.ads;

public class m2_2 {
    public Holder b = new Holder();
    public g8_2 c;

    public static final class Holder {
        public c5.d0_2 Y;
    }
}
