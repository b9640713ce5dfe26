// Stand-in for a shrunk androidx.core (ActivityRecreator) internal that androidx/activity/DispatchRunnable.java uses.
package c0;

public class h_2 {
    public static Class a;
    public static java.lang.reflect.Field b;
    public static java.lang.reflect.Field c;
    public static java.lang.reflect.Method d;
    public static java.lang.reflect.Method e;
    public static java.lang.reflect.Method f;
    public static final android.os.Handler g = new android.os.Handler(android.os.Looper.getMainLooper());
}
