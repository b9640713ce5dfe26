// Stand-in for a shrunk androidx.lifecycle (ProcessLifecycleOwner) internal that androidx/activity/DispatchRunnable.java uses.
package androidx.lifecycle;

public class u0_2 {
    public static final u0_2 Y = new u0_2();
    public int b;
    public int c;
    public boolean d = true;
    public boolean e = true;
    public final d0_2 g = new d0_2();
}
