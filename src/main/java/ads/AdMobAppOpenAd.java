package ads;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.sc_2;
import com.quatera.lib.AdEventListener;
import com.quatera.lib.AdSource;
import com.quatera.lib.AdSourceConfig;

import java.util.Date;
import java.util.Map;

import z9.AdRequest$Builder;

/**
 * AdMob app-open ad. reset loads one, load shows the loaded one over an Activity, destroy drops it.
 * A loaded ad is good for four hours.
 */
public final class AdMobAppOpenAd extends AdSource {
   /** True while an app-open ad is on screen, so a second one is not stacked on it. */
   public static boolean isShowing;
   /** Four hours, in milliseconds. */
   public static final long MAX_AGE_MILLIS = 4 * 60 * 60 * 1000L;

   public final AdSourceConfig config;
   public Context context;
   public sc_2 loadedAd;
   public long loadTime;

   public AdMobAppOpenAd(Context context, AdSourceConfig config) {
      this.config = config;
      this.context = context.getApplicationContext();
      if (config.placementId == null) {
         throw new IllegalStateException("No AdMob app open id for " + config.id);
      }
   }

   @Override
   public final AdSourceConfig getIdentity() {
      return config;
   }

   @Override
   public final boolean isLoaded() {
      return loadedAd != null && new Date().getTime() - loadTime < MAX_AGE_MILLIS;
   }

   @Override
   public final void load(Object container, AdEventListener eventListener, Map extras) {
      if (!(container instanceof Activity)) {
         throw new IllegalArgumentException("Admob open app ad needs an Activity as a container");
      }
      sc_2 ad = this.loadedAd;
      if (ad == null || isShowing) {
         return;
      }
      ad.b(new AdMobEventForwarder(this, eventListener));
      ad.c((Activity) container);
   }

   @Override
   public final void destroy() {
      loadedAd = null;
      context = null;
   }

   @Override
   public final void reset() {
      Context context = this.context;
      if (context == null || isLoaded()) {
         return;
      }
      loadedAd = null;
      sc_2.a(context, config.placementId, new z9.e_2(new AdRequest$Builder()), new AppOpenLoadCallback(this));
   }

   /**
    * After a dismissal: the shown ad is dropped and the next one is requested.
    */
   public final void clearAd() {
      loadedAd = null;
      reset();
   }
}
