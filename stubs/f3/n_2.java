// Stand-in for a shrunk Lottie (task cache) internal that androidx/activity/DispatchRunnable.java uses.
package f3;

public class n_2 {
    public static final java.util.HashMap a = new java.util.HashMap();
}
