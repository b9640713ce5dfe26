// Stand-in for the User Messaging Platform's consent info update (requestConsentInfoUpdate's work): answers "not required".
package androidx.core.view;

import android.app.Activity;

import com.google.android.gms.internal.consent_sdk.t0_2;
import com.google.android.gms.internal.consent_sdk.x0_2;
import com.google.android.gms.internal.consent_sdk.z_2;

import consent.ConsentInfoUpdateListener;
import consent.FormErrorListener;
import nd.b_2;

public final class v1_2 implements Runnable {
  /** The only kind: 3, the consent info update. */
  public static final int KIND_CONSENT_UPDATE = 3;

  private final x0_2 updater;
  private final Activity activity;
  private final b_2 parameters;
  private final Object onSuccess;
  private final Object onFailure;

  public v1_2(x0_2 updater, Activity activity, b_2 parameters, Object onSuccess, Object onFailure, int kind) {
    if (kind != KIND_CONSENT_UPDATE) {
      throw new IllegalArgumentException("Unknown kind " + kind);
    }
    this.updater = updater;
    this.activity = activity;
    this.parameters = parameters;
    this.onSuccess = onSuccess;
    this.onFailure = onFailure;
  }

  @Override
  public void run() {
    t0_2 info = updater.info;
    try {
      info.applyUpdate();
    } catch (RuntimeException e) {
      z_2.a.post(() -> {
        if (onFailure instanceof FormErrorListener) {
          ((FormErrorListener) onFailure).a(new com.google.android.ump.FormError(1, "Consent update failed: " + e));
        }
      });
      return;
    }
    z_2.a.post(() -> {
      if (onSuccess instanceof ConsentInfoUpdateListener) {
        ((ConsentInfoUpdateListener) onSuccess).onConsentInfoUpdateSuccess();
      }
    });
  }
}
