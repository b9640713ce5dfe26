// Stand-in for a shrunk AppCompat (AppCompatDelegate) internal that androidx/activity/DispatchRunnable.java uses.
package androidx.appcompat.app;

public class z_2 {
    public static x_2 b = new x_2();
    public static int c = -100;
    public static final Object X = new Object();
    public static final java.util.ArrayList<java.lang.ref.WeakReference<z_2>> h = new java.util.ArrayList<>();

    /** The activity's real delegate, or null for a stand-in not bound to one. */
    public final AppCompatDelegate delegate;

    public z_2(AppCompatDelegate delegate) {
        this.delegate = delegate;
    }

    /** applyDayNight */
    public boolean b() {
        return delegate != null && delegate.applyDayNight();
    }

    /** setLocalNightMode */
    public void m(int mode) {
        if (delegate != null) delegate.setLocalNightMode(mode);
    }
}
