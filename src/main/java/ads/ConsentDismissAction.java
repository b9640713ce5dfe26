/*
 * Runs after the consent form closes or fails to show: it checks the owner's consent information
 * under its monitor and, whatever the result, calls owner.loadConsentForm with the stored context.
 */
package ads;

import android.content.Context;

import com.google.android.gms.internal.consent_sdk.t0_2;

public final class ConsentDismissAction {
    public final AdMobProvider owner;
    public final Context context;

    public ConsentDismissAction(AdMobProvider owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    public final void onDismiss() {
        t0_2 consentInformation = owner.consentInformation;
        if (consentInformation != null) {
            boolean ready;
            synchronized (consentInformation.d) {
                ready = consentInformation.e;
            }
            if (ready) {
                consentInformation.a.b.getInt("consent_status", 0);
            }
        }

        // Reached even when consentInformation is null.
        owner.loadConsentForm(context);
    }
}
