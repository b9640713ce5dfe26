// Stand-in for a shrunk AndroidX preference internal that app/network/TaggedHolder.java uses.
package settings;

import androidx.preference.Preference;

/** The expand button's click listener: g(preference). */
public interface MediaEventListener {
    boolean g(Preference preference);
}
