// Stand-in for a shrunk Play services tasks/measurement helpers internal that app/support/MultiActionHelper.java uses.
package app.sessions;

public class OmidAdSession {
    public static app.tasks.PendingResult completedTask(Object result) {
        return new app.tasks.PendingResult();
    }

    public static com.google.android.gms.internal.measurement.n_2 toValue(Object statement) {
        return com.google.android.gms.internal.measurement.n_2.w;
    }
}
