// Stand-in for a shrunk Lottie (Logger) internal that androidx/activity/DispatchRunnable.java uses.
package r3;

public class c_2 {
    public static void c(String message, Throwable error) {
        android.util.Log.w("LOTTIE", message, error);
    }
}
