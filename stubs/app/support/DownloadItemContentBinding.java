// Stand-in for a shrunk Play services measurement (script evaluator) internal that app/support/MultiActionHelper.java uses.
package app.support;

public class DownloadItemContentBinding {
    public DownloadItemContentBinding(int kind, Object parent) {
    }

    public com.google.android.gms.internal.measurement.n_2 evaluate(app.script.ListBinding scope, com.google.android.gms.internal.measurement.n_2 value) {
        return value;
    }
}
