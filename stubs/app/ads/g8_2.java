// Stand-in for a shrunk Chartboost SDK (renderer) internal that androidx/activity/DispatchRunnable.java uses.
package app.ads;

public class g8_2 {
    public m2_2 h0;
    public final Reachability c = new Reachability();
    public final AssetCheck d = new AssetCheck();
    public final Location b = new Location();
    public final Downloader e = new Downloader();

    public static final class Reachability {
        public boolean b() {
            return false;
        }
    }

    public static final class AssetCheck {
        public boolean a(jj_2 adUnit) {
            return false;
        }
    }

    public static final class Location {
        public Object a;
    }

    public static final class Downloader {
        public void h(String url, String name, boolean show, e8_2 callback) {
        }
    }

    public void m(c5.d0_2 request, e5.b_2 error) {
    }

    public void a_4(tc_2 event) {
    }

    public void o(c5.d0_2 request) {
    }

    public void l(c5.d0_2 request, e5.b_2 error) {
    }
}
