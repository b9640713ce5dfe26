package io.reactivex.rxjava3.internal.operators.observable;

import androidx.preference.ListPreference;
import androidx.preference.Preference;

/**
 * App logic the shrunk settings code reaches under this name (not an RxJava class): keeps a
 * preference's summary showing its value — a list preference shows the chosen entry's label, any
 * other preference the value itself. b() fills the summary once; later changes come through
 * onPreferenceChange. The value is always accepted.
 */
public final class o_2 implements Preference.OnPreferenceChangeListener, com.google.firebase.sessions.a0_2 {

    /** Shows value as the preference's summary. */
    public final void b(Preference preference, Object value) {
        onPreferenceChange(preference, value);
    }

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
