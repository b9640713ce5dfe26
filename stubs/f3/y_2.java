// Stand-in for a shrunk Lottie (LottieListener) internal that androidx/activity/DispatchRunnable.java uses.
package f3;

public interface y_2 {
    void onResult(Object result);
}
