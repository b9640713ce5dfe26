// Stand-in for a shrunk platform-compat internal (StorageVolume access intent) that com/code/app/safhelper/SafFileOperations.kt uses.
package androidx.appcompat.app;

import android.content.Intent;
import android.os.storage.StorageVolume;

public final class f0_2 {
    private f0_2() {
    }

    /** The intent that asks for access to the whole volume (API 24 to 28). */
    @SuppressWarnings("deprecation")
    public static Intent b(StorageVolume volume) {
        return volume.createAccessIntent(null);
    }

    /** (misc) Nothing to prepare before i() (SettingsActivity.setAppLocale). */
    public static void s() {
    }

    /** (misc) A locale list of the locales (SettingsActivity.setAppLocale). */
    public static android.os.LocaleList i(java.util.Locale[] locales) {
        return new android.os.LocaleList(locales);
    }
}
