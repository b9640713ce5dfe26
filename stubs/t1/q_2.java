// Stand-in for a shrunk androidx.preference (Preference.SummaryProvider) internal that app/util3/MiscUtils.kt uses.
package t1;

public interface q_2 {
    CharSequence h(androidx.preference.Preference preference);
}
