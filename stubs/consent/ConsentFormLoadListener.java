// Stand-in for the User Messaging Platform's OnConsentFormLoadSuccessListener.
package consent;

import com.google.android.gms.internal.consent_sdk.k_2;

public interface ConsentFormLoadListener {
  void onConsentFormLoaded(k_2 consentForm);
}
