/*
 * Its only constructor builds a q_2 from IdentityModelFactory.INSTANCE, the key "identity" and the
 * given prefs, and passes it to t_2.
 */
package ui;

import com.onesignal.common.modeling.q_2;
import com.onesignal.common.modeling.t_2;

import checks.Preconditions;

import og.PreferencesService;

public final class BitmapDecoder extends t_2 {
    public BitmapDecoder(PreferencesService prefs) {
        super(new q_2(IdentityModelFactory.INSTANCE, "identity", prefs));
        Preconditions.checkNotNullParameter(prefs, "prefs");
    }
}
