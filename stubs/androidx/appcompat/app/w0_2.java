// Stand-in for a shrunk internal (the preference list's refresh task) that com/code/app/view/more/settings/SettingsActivity.java uses.
package androidx.appcompat.app;

import androidx.preference.Preference;

/** Re-applies the preference's visibility (setVisible refreshes the list when it changes). */
public class w0_2 implements Runnable {
    public final Preference preference;

    public w0_2(Preference preference) {
        this.preference = preference;
    }

    @Override
    public void run() {
        preference.setVisible(preference.isVisible());
    }
}
