// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package androidx.work;

public class u {
    public int a = 4;
    private static final u INSTANCE = new u();

    public static u d() {
        return INSTANCE;
    }

    public void a(String tag, String message) {
        if (a <= android.util.Log.DEBUG) android.util.Log.d(tag, message);
    }

    public void b(String tag, String message) {
        if (a <= android.util.Log.ERROR) android.util.Log.e(tag, message);
    }
}
