package preference;

import android.content.Context;

/** The name of the app's default SharedPreferences file. */
public final class Preferences {
    private Preferences() {
    }

    public static String defaultName(Context context) {
        return preferences.PreferenceHelper.defaultPreferencesName(context);
    }
}
