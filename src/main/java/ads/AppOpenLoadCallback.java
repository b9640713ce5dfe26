/*
 * Load callback for an app-open ad: on success it stores the ad and the current time in
 * milliseconds on the owner, and on failure it only logs error.c.
 */
package ads;

import com.google.android.gms.internal.ads.sc_2;

import java.util.Date;

public final class AppOpenLoadCallback extends ba.a_2 {
   public final AdMobAppOpenAd owner;

   public AppOpenLoadCallback(AdMobAppOpenAd owner) {
      super();
      this.owner = owner;
   }

   @Override
   public final void M(Object ad) {
      sc_2 appOpenAd = (sc_2) ad;
      AdMobAppOpenAd owner = this.owner;
      owner.loadedAd = appOpenAd;
      owner.loadTime = (new Date()).getTime();
   }

   @Override
   public final void L(z9.j_2 error) {
      String str = (String) error.c;
      za.BindingAdapters.p("Admob open app error " + str);
   }
}
