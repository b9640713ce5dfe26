// Stand-in for a shrunk Lottie (LottieResult) internal that androidx/activity/DispatchRunnable.java uses.
package f3;

public class a0_2 {
    public Object a;
    public Throwable b;
}
