// Stand-in for a shrunk Lottie (Utils) internal that androidx/activity/DispatchRunnable.java uses.
package r3;

public class i_2 {
    public static void b(java.io.Closeable closeable) {
        if (closeable == null) return;
        try {
            closeable.close();
        } catch (Exception ignored) {
        }
    }
}
