// Stand-in for a shrunk androidx.preference internal (PreferenceManager) that com/code/app/view/more/settings/SettingsActivity.java uses.
package t1;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceGroup;
import androidx.preference.PreferenceManager;

public class c0_2 {
    /** The fragment's real manager. */
    public final PreferenceManager manager;
    /** mNoCommit */
    public boolean e;
    /** mEditor (no batched editor here) */
    public SharedPreferences.Editor d;
    /** mPreferenceScreen */
    public PreferenceGroup g;

    public c0_2(PreferenceManager manager) {
        this.manager = manager;
    }

    /** getSharedPreferences */
    public SharedPreferences e() {
        return manager.getSharedPreferences();
    }

    /** getDefaultSharedPreferences */
    public static SharedPreferences a(Context context) {
        return PreferenceManager.getDefaultSharedPreferences(context);
    }
}
