/*
 * Wraps one interstitial (adType 0) or rewarded (any other adType) ad unit behind the AdSource
 * contract. The constructor keeps the config and the application context and reads the placement
 * id. reset starts a load whose callback stores the result in loadedAd, isLoaded checks that
 * field, and load shows the stored ad on an Activity. destroy clears loadedAd and context, after
 * which reset does nothing.
 */
package ads;

import android.app.Activity;
import android.content.Context;

import com.quatera.lib.AdEventListener;
import com.quatera.lib.AdSource;
import com.quatera.lib.AdSourceConfig;
import com.quatera.lib.provider.PreloadWaitCallback;
import com.google.android.gms.internal.ads.zr;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

import z9.AdRequest$Builder;

public final class AdMobAd extends AdSource {
   public final AdSourceConfig listener;
   public String placementId;
   public Context context;
   /**
    * Holds a ka.a_2 when adType is 0 and a zr otherwise; null means no ad is ready to show.
    */
   public Object loadedAd;
   public final int adType;

   /**
    * adType is assigned first because readPlacementId switches on it.
    */
   public AdMobAd(Context context, AdSourceConfig config, int adType) {
      super();
      this.adType = adType;
      if (adType != 1) {
         this.listener = config;
         this.context = context.getApplicationContext();
         this.readPlacementId(config);
      } else {
         this.listener = config;
         this.context = context.getApplicationContext();
         this.readPlacementId(config);
      }
   }

   @Override
   public final boolean isLoaded() {
      return switch (this.adType) {
         case 0 -> loadedAd != null;
         default -> loadedAd != null;
      };
   }

   /**
    * For adType 0, the stored interstitial gets an AdMobEventListener of type 0, which reloads
    * once the ad is closed, and is then shown on the Activity. If nothing is stored, the call
    * returns quietly. Other types attach an AdMobEventForwarder as the rewarded ad's callback and
    * pass an r0.c_2 built from the listener when showing. A container that is not an Activity
    * throws IllegalArgumentException.
    */
   @Override
   public final void load(Object container, AdEventListener eventListener, Map extras) {
      switch (this.adType) {
         case 0:
            if (container instanceof Activity) {
               ka.a_2 loaded = (ka.a_2) this.loadedAd;
               if (loaded != null) {
                  loaded.b(new AdMobEventListener(this, 0));
                  loaded = (ka.a_2) this.loadedAd;
                  if (loaded != null) {
                     loaded.c((Activity) container);
                  }

                  return;
               } else {
                  return;
               }
            } else {
               throw new IllegalArgumentException("Admob Interestitial need an Activity as a container".toString());
            }
         default:
            if (container instanceof Activity) {
               zr rewardedAd = (zr) this.loadedAd;
               if (rewardedAd != null) {
                  Activity activity = (Activity) container;
                  AdMobEventForwarder forwarder = new AdMobEventForwarder(eventListener, this);
                  rewardedAd.c.b = forwarder;
                  rewardedAd.b(activity, new r0.c_2(eventListener, 2));
               }
            } else {
               throw new IllegalArgumentException("Admob reward ad requires a BannerAdDisplay container".toString());
            }
      }
   }

   @Override
   public final AdSourceConfig getIdentity() {
      return listener;
   }

   /**
    * Starts a new load with a fresh request: adType 0 uses ka.a_2.a with an AdLoadCallback of type
    * 0, and other types use zr.a with an AppDependencies callback. A null context makes this a
    * no-op, while a null placementId throws the Kotlin uninitialized-property exception.
    */
   @Override
   public final void reset() {
      switch (this.adType) {
         case 0: {
            Context context = this.context;
            if (context != null) {
               String unitId = this.placementId;
               if (unitId != null) {
                  ka.a_2.a(context, unitId, this.buildAdRequest(), new AdLoadCallback(this, 0));
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("placementId");
                  throw null;
               }
            }

            return;
         }
         default: {
            Context context = this.context;
            if (context != null) {
               String unitId = this.placementId;
               if (unitId != null) {
                  zr.a(context, unitId, this.buildAdRequest(), new AppDependencies(this, 0));
               } else {
                  Intrinsics.throwUninitializedPropertyAccessException("placementId");
                  throw null;
               }
            }
         }
      }
   }

   /**
    * For adType 1, a stored ad runs the callback at once with null. Otherwise a load starts and a
    * PreloadLoadCallback receives the callback, or the callback gets "Context was destroyed" if
    * context is null.
    */
   @Override
   public final void loadAndWait(final PreloadWaitCallback callback) {
      switch (this.adType) {
         case 1:
            if ((zr) this.loadedAd != null) {
               callback.invoke(null);
            } else {
               Context context = this.context;
               if (context != null) {
                  String unitId = this.placementId;
                  if (unitId != null) {
                     zr.a(context, unitId, this.buildAdRequest(), new PreloadLoadCallback(this, callback));
                  } else {
                     Intrinsics.throwUninitializedPropertyAccessException("placementId");
                     throw null;
                  }
               } else {
                  callback.invoke("Context was destroyed");
               }
            }
            return;
         default:
            super.loadAndWait(callback);
            throw null;
      }
   }

   /**
    * With context cleared, later reset calls skip loading and loadAndWait reports a destroyed
    * context.
    */
   @Override
   public final void destroy() {
      switch (this.adType) {
         case 0:
            this.loadedAd = null;
            this.context = null;
            break;
         default:
            this.loadedAd = null;
            this.context = null;
      }
   }

   /**
    * A new request is built from an empty builder on each call, so loads share no request state.
    */
   public final z9.e_2 buildAdRequest() {
      AdRequest$Builder builder = new AdRequest$Builder();
      return switch (this.adType) {
         case 0 -> new z9.e_2(builder);
         default -> new z9.e_2(builder);
      };
   }

   /**
    * A null config.placementId fails the Kotlin null check, so construction throws.
    */
   public final void readPlacementId(AdSourceConfig config) {
      switch (this.adType) {
         case 0: {
            String id = config.placementId;
            Intrinsics.checkNotNull(id);
            this.placementId = id;
            break;
         }
         default: {
            String id = config.placementId;
            Intrinsics.checkNotNull(id);
            this.placementId = id;
         }
      }
   }
}
