package com.code.app.view.more.settings;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

/**
 * Keeps a preference's summary showing its value: a list preference shows the chosen entry's
 * label, any other preference the value itself. The value is always accepted.
 */
public final class PreferenceSummaryBinder implements Preference.OnPreferenceChangeListener {

    @Override
    public boolean onPreferenceChange(Preference preference, Object newValue) {
        String value = newValue == null ? "" : newValue.toString();
        if (preference instanceof ListPreference) {
            ListPreference listPreference = (ListPreference) preference;
            int index = listPreference.findIndexOfValue(value);
            preference.setSummary(index >= 0 ? listPreference.getEntries()[index] : null);
        } else {
            preference.setSummary(value);
        }
        return true;
    }
}
