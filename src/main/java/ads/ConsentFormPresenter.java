/*
 * Receives a loaded consent form and shows it in a full-screen dialog over the owner's activity,
 * but only when the stored consent status is 2. The Context given to the constructor must be an
 * Activity, and the call must arrive on the main thread. Each exit after the show attempt,
 * including the two error exits, hands a ConsentDismissAction to the form or runs it directly,
 * which asks the owner to load the form again.
 */
package ads;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;

import com.google.android.gms.internal.consent_sdk.a0_2;
import com.google.android.gms.internal.consent_sdk.i_2;
import com.google.android.gms.internal.consent_sdk.n_2;
import com.google.android.gms.internal.consent_sdk.o_2;
import com.google.android.gms.internal.consent_sdk.r_2;
import com.google.android.gms.internal.consent_sdk.s0_2;
import com.google.android.gms.internal.consent_sdk.t0_2;
import com.google.android.gms.internal.consent_sdk.z_2;

import java.util.Objects;

public final class ConsentFormPresenter implements consent.ConsentFormLoadListener {

    public ConsentFormPresenter(AdMobProvider owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    public final AdMobProvider owner;
    public final Context context;

    @Override
    public final void onConsentFormLoaded(com.google.android.gms.internal.consent_sdk.k_2 consentForm) {
        // Show the consent form only when the stored consent status is 2.
        boolean isRequired = false;
        t0_2 consentInformation = owner.consentInformation;
        if (consentInformation != null) {
            boolean ready;
            synchronized (consentInformation.d) {
                ready = consentInformation.e;
            }
            // Until the consent information reports ready the status counts as 0, so the form is
            // not shown.
            isRequired = (ready ? consentInformation.a.b.getInt("consent_status", 0) : 0) == 2;
        }

        if (!isRequired) {
            return;
        }

        Activity activity = (Activity) context;
        ConsentDismissAction onDismissCallback = new ConsentDismissAction(owner, context);

        Handler mainHandler = z_2.a;
        // Any thread other than the main one gets IllegalStateException before the form's state is
        // changed.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be call on main thread.");
        }
        // The compare-and-set lets only the first show through; a repeat reports an error and runs
        // the dismiss action at once, which requests another form load.
        if (!consentForm.h.compareAndSet(false, true)) {
            new s0_2(3, consentForm.l ? "Privacy options form is being loading. Please try again later." : "ConsentForm#show can only be invoked once.").a();
            onDismissCallback.onDismiss();
            return;
        }
        o_2 formView = consentForm.g;
        r_2 formClient = formView.c;
        Objects.requireNonNull(formClient);
        n_2 task = new n_2(formClient, 0);
        formView.b.post(task);
        i_2 lifecycleCallbacks = new i_2(consentForm, activity);
        consentForm.a.registerActivityLifecycleCallbacks(lifecycleCallbacks);
        consentForm.k.set(lifecycleCallbacks);
        consentForm.b.a = activity;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(consentForm.g);
        // Not cancelable, so the back button does not close the dialog.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // A missing window reports an error and runs the dismiss action instead of showing the
        // dialog.
        if (window == null) {
            new s0_2(3, "Activity with null windows is passed in.").a();
            onDismissCallback.onDismiss();
            return;
        }
        window.setLayout(-1, -1);
        window.setBackgroundDrawable(new ColorDrawable(0));
        window.setFlags(16777216, 16777216);
        a0_2.B(window, false);
        // Stored before show() so it is already in place while the dialog is visible.
        consentForm.j.set(onDismissCallback);
        dialog.show();
        consentForm.f = dialog;
        consentForm.g.a("UMP_messagePresented", "");
    }
}
