// Stand-in for a shrunk UMP internal (the failure listeners of the consent update and form load, kinds 8 and 9) that ads/AdMobProvider.java uses.
package androidx.core.view;

import android.util.Log;

import com.google.android.ump.FormError;

import consent.FormErrorListener;

public class l_2 implements FormErrorListener {
    public final int kind;

    public l_2(int kind) {
        this.kind = kind;
    }

    /** A consent step failed: logged; ads go on without the form. */
    @Override
    public void a(FormError error) {
        Log.w("Consent", (kind == 8 ? "Consent info update failed: " : "Consent form load failed: ") + error);
    }
}
