/*
 * Sets up the Mobile Ads SDK and the user-consent flow, and creates the ad source for each format.
 * initialize sets a request configuration with test device ids and starts the SDK. When given an
 * Activity, it also queues a consent info update whose result goes to a ConsentFormPresenter.
 * loadConsentForm builds and loads the consent form for the same kind of presenter. Native and
 * native-banner formats share AdMobNativeAd, and full-screen and rewarded formats share AdMobAd.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.view.v1_2;

import com.quatera.lib.AdSource;
import com.quatera.lib.AdSourceConfig;
import com.quatera.lib.AdSourceLoader;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.consent_sdk.p0_2;
import com.google.android.gms.internal.consent_sdk.s0_2;
import com.google.android.gms.internal.consent_sdk.t0_2;
import com.google.android.gms.internal.consent_sdk.x0_2;
import com.google.android.gms.internal.consent_sdk.z_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import z9.p_2;

public final class AdMobProvider extends AdSourceLoader {
   public t0_2 consentInformation;

   @Override
   public final void initialize(Context context, Map extras) {
      // These ids are copied into the request configuration, together with -1 for two int
      // settings, null, and the DEFAULT value of z9.o_2.
      ArrayList<String> testDeviceIds = new ArrayList<>();
      testDeviceIds.add("B3EEABB8EE11C2BE770B684D95219ECB");
      testDeviceIds.add("F2BA2FFECB5F50D53E55A7D4E003537D");
      testDeviceIds.add("6507C289421D0C477B36F6A36857232B");
      testDeviceIds.add("EC28C50F33736F2F5006C8286A990D0F");
      testDeviceIds.add("A2BE93A63C83F3B996CD701DC3972B66");
      testDeviceIds.add("DC79ADE71A565328FB312C5A2DC90A03");
      testDeviceIds.add("40BD4690F5609563B103006EC979800F");
      ArrayList<String> requestTestDeviceIds = new ArrayList<>();
      z9.o_2 privacyState = z9.o_2.DEFAULT;
      requestTestDeviceIds.clear();
      requestTestDeviceIds.addAll(testDeviceIds);
      MobileAds.setRequestConfiguration(new p_2(-1, -1, null, requestTestDeviceIds, privacyState));
      MobileAds.initialize(context.getApplicationContext());
      // Consent needs an Activity; any other context only starts the SDK and leaves
      // consentInformation unchanged.
      if (context instanceof Activity) {
         // Consent debug settings with the debug test devices
         t3.h_2 debugSettingsBuilder = new t3.h_2(context);
         // The builder's c is set to 0 and two more ids are added to its list d before the debug
         // settings are built.
         debugSettingsBuilder.c = 0;
         ((List) debugSettingsBuilder.d).add("3A74E5D18B445D97DEBC5117D04A6170");
         ((List) debugSettingsBuilder.d).add("8A234E3F8C26DC6CBAAD8081360D5EA7");
         g0.f_2 debugSettings = debugSettingsBuilder.a();
         nd.b_2 paramsBuilder = new nd.b_2();
         paramsBuilder.a = false;
         paramsBuilder.c = debugSettings;
         nd.b_2 params = new nd.b_2(paramsBuilder);
         // Consent info comes from the consent SDK's component registry for this context; a null
         // result skips the update entirely.
         t0_2 info = (t0_2) ((p0_2) com.google.android.gms.internal.consent_sdk.c_2.d(context).l).zza();
         this.consentInformation = info;
         if (info != null) {
            Activity activity = (Activity) context;
            ConsentFormPresenter consentFormPresenter = new ConsentFormPresenter(this, context);
            androidx.core.view.l_2 onConsentInfoUpdateFailure = new androidx.core.view.l_2(8);
            // info.e is set to true while the lock on info.d is held, before the update task is
            // queued.
            synchronized (info.d) {
               info.e = true;
            }
            // Request the consent info update on the consent SDK's executor
            x0_2 consentUpdater = info.b;
            v1_2 updateTask = new v1_2(consentUpdater, activity, params, consentFormPresenter, onConsentInfoUpdateFailure, 3);
            consentUpdater.c.execute(updateTask);
         }
      }
   }

   /**
    * Does nothing for a context that is not an Activity. It must run on the main looper, or
    * IllegalStateException is thrown. With no form available, the failure callback gets code 3 and
    * a message. Otherwise a form is built from the loader's component and loaded, and the result
    * goes to the presenter or to the failure callback.
    */
   public final void loadConsentForm(Context context) {
      if (!(context instanceof Activity)) {
         return;
      }

      ConsentFormPresenter consentFormPresenter = new ConsentFormPresenter(this, context);
      androidx.core.view.l_2 onConsentFormLoadFailure = new androidx.core.view.l_2(9);
      com.google.android.gms.internal.consent_sdk.l_2 formLoader = (com.google.android.gms.internal.consent_sdk.l_2) ((p0_2) com.google.android.gms.internal.consent_sdk.c_2.d(context).f)
            .zza();
      Handler mainHandler = z_2.a;
      if (Looper.myLooper() != Looper.getMainLooper()) {
         throw new IllegalStateException("Method must be call on main thread.");
      }
      com.google.android.gms.internal.consent_sdk.m_2 availableForm = (com.google.android.gms.internal.consent_sdk.m_2) formLoader.c.get();
      if (availableForm == null) {
         onConsentFormLoadFailure.a(new s0_2(3, "No available form can be built.").a());
      } else {
         com.google.android.gms.internal.consent_sdk.d_2 formComponent = (com.google.android.gms.internal.consent_sdk.d_2) formLoader.a.zza();
         ((com.google.android.gms.internal.consent_sdk.k_2) ((p0_2) new com.tonyodev.fetch2.database.b_2(formComponent.a, availableForm).d)
               .zza()).a(consentFormPresenter, onConsentFormLoadFailure);
      }
   }

   @Override
   public final String getSourceName() {
      return "admob";
   }

   /**
    * Both native formats pass the provider's adSession to the new AdMobNativeAd.
    */
   @Override
   public final AdSource createNativeAd(Context context, AdSourceConfig config) {
      return new AdMobNativeAd(context, config, this.adSession);
   }

   @Override
   public final AdSource createNativeBannerAd(Context context, AdSourceConfig config) {
      return new AdMobNativeAd(context, config, this.adSession);
   }

   /**
    * adType 0 selects interstitial behaviour in AdMobAd, and createRewardedAd passes 1 for
    * rewarded behaviour.
    */
   @Override
   public final AdSource createFullscreenAd(Context context, AdSourceConfig config) {
      return new AdMobAd(context, config, 0);
   }

   @Override
   public final AdSource createRewardedAd(Context context, AdSourceConfig config) {
      return new AdMobAd(context, config, 1);
   }

   @Override
   public final AdSource createOpenAppAd(Context context, AdSourceConfig config) {
      return new AdMobAppOpenAd(context, config);
   }

   @Override
   public final AdSource createBannerAd(Context context, AdSourceConfig config) {
      return new BannerAdLoader(context, config, this.adSession);
   }

   /**
    * Clearing consentInformation after the superclass reset means the next initialize with an
    * Activity assigns it again.
    */
   @Override
   public final void reset(Activity activity) {
      super.reset(activity);
      this.consentInformation = null;
   }
}
