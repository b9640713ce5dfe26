// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package x2;

public class a_2 {
    public static final String a = "WM-ConstraintTrkngWrkr";
}
