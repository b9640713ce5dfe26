// Stand-in for a shrunk androidx.core (ActivityRecreator) internal that androidx/activity/DispatchRunnable.java uses.
package c0;

public class f_2 {
    public static int a;
}
