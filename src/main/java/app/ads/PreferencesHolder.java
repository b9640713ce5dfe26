/*
 * Wraps one SharedPreferences instance in a final field, with no null check on it.
 */
package app.ads;

import android.content.SharedPreferences;

public final class PreferencesHolder {
    public final SharedPreferences preferences;

    public PreferencesHolder(SharedPreferences sharedPreferences) {
        this.preferences = sharedPreferences;
    }
}
