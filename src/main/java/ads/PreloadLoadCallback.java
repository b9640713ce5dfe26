package ads;

import com.google.android.gms.internal.ads.zr;
import com.quatera.lib.provider.PreloadWaitCallback;

import logging.AppLogger;

/**
 * Load callback of an AdMob rewarded ad: stores the loaded ad on its owner, then tells the waiting
 * preload, if any (null on success, the error text on failure).
 */
public final class PreloadLoadCallback extends ba.a_2 {
   public final AdMobAd owner;
   public final PreloadWaitCallback callback;

   public PreloadLoadCallback(AdMobAd owner, PreloadWaitCallback callback) {
      super();
      this.owner = owner;
      this.callback = callback;
   }

   @Override
   public final void M(Object ad) {
      owner.loadedAd = (zr) ad;
      if (callback != null) {
         callback.invoke(null);
      }
   }

   @Override
   public final void L(z9.j_2 error) {
      AppLogger.log("Admob reward error " + error.b);
      owner.loadedAd = null;
      if (callback != null) {
         callback.invoke(String.valueOf(error.c));
      }
   }
}
