// Stand-in for a shrunk Lottie (LottieTask) internal that androidx/activity/DispatchRunnable.java uses.
package f3;

public class b0_2 {
    public volatile a0_2 d;
    public final java.util.Set<y_2> b = new java.util.LinkedHashSet<>();

    public void b(Object value) {
    }
}
