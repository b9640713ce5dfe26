// Stand-in for a shrunk Room (multi-instance invalidation client) internal that androidx/activity/DispatchRunnable.java uses.
package androidx.room;

public class n_2 {
    public final Object m = new Object();
    public boolean g;
    public final Invalidation i = new Invalidation();
    public java.io.Closeable h;

    public static final class Invalidation {
        public void d() {
        }
    }
}
