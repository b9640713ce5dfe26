// Stand-in for a shrunk androidx.core (ActivityRecreator posts) internal that androidx/activity/DispatchRunnable.java uses.
package o;

public class c_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;

    public c_2(Object a, Object b, int kind, int unused) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
