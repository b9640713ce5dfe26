// Stand-in for a shrunk WorkManager internal that androidx/activity/DispatchRunnable.java uses.
package n2;

public class g0_2 {
    public t2.WorkDatabaseHolder c = new t2.WorkDatabaseHolder();
    public r2.m_2 j = new r2.m_2();
    public Object d = new w2.c_2();
    private static final g0_2 INSTANCE = new g0_2();

    public static g0_2 d(android.content.Context context) {
        return INSTANCE;
    }
}
