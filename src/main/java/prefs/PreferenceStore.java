package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/** The app's default SharedPreferences (where the add-link dialog keeps its prompt flags). */
public final class PreferenceStore {
    private PreferenceStore() {
    }

    public static SharedPreferences getDefault(Context context) {
        return androidx.preference.PreferenceManager.getDefaultSharedPreferences(context);
    }
}
