// Stand-in for a shrunk WorkManager (delegate result forwarder) internal that androidx/activity/DispatchRunnable.java uses.
package androidx.appcompat.app;

public class w_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int kind;

    public w_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
