// Stand-in for a shrunk Play services (Preconditions) internal that androidx/activity/DispatchRunnable.java uses.
package n2;

public class i0_2 {
    public static void o(Object value, String message) {
        if (value == null) throw new NullPointerException(message);
    }

    public static void i(String message) {
        if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) throw new IllegalStateException(message);
    }
}
