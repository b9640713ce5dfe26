/*
 * Dispatches full-screen ad callbacks by type. Type 0 drives an AdMobAd interstitial. Types 1 to 5
 * forward to the listener in field d of wj.f_2, wj.g_2, yj.e_2, yj.f_2 and bk.d_2. Type 6 forwards
 * to bk.e_2, and p, q and s also send any unlisted value to bk.e_2. Close, open, show failure,
 * impression and click each map to the matching listener method.
 */
package ads;

public final class AdMobEventListener extends t2.f_2 {
   public final int type;
   public final Object target;

   public AdMobEventListener(Object target, int type) {
      super();
      this.type = type;
      this.target = target;
   }

   /**
    * Closing a type 0 interstitial calls reset, so the next ad starts loading right away.
    */
   @Override
   public final void p() {
      switch (this.type) {
         case 0:
            ((AdMobAd) this.target).reset();
            return;
         case 1:
            ((wj.f_2) this.target).d.onAdClosed();
            return;
         case 2:
            ((wj.g_2) this.target).d.onAdClosed();
            return;
         case 3:
            ((yj.e_2) this.target).d.onAdClosed();
            return;
         case 4:
            ((yj.f_2) this.target).d.onAdClosed();
            return;
         case 5:
            ((bk.d_2) this.target).d.onAdClosed();
            return;
         default:
            ((bk.e_2) this.target).d.onAdClosed();
      }
   }

   /**
    * Impressions are ignored for type 0 and for any value other than 1 to 6.
    */
   @Override
   public final void r() {
      switch (this.type) {
         case 1:
            ((wj.f_2) this.target).d.onAdImpression();
            return;
         case 2:
            ((wj.g_2) this.target).d.onAdImpression();
            return;
         case 3:
            ((yj.e_2) this.target).d.onAdImpression();
            return;
         case 4:
            ((yj.f_2) this.target).d.onAdImpression();
            return;
         case 5:
            ((bk.d_2) this.target).d.onAdImpression();
            return;
         case 6:
            ((bk.e_2) this.target).d.onAdImpression();
            return;
         default:
      }
   }

   @Override
   public final void q(fb.j_2 error) {
      // For type 0 a show failure is logged, loadedAd is dropped and the next interstitial is loaded.
      switch (this.type) {
         case 0:
            za.BindingAdapters.p("Admob Inter show error " + error.b);
            ((AdMobAd) this.target).loadedAd = null;
            ((AdMobAd) this.target).reset();
            return;
         case 1:
            ((wj.f_2) this.target).d.onAdFailedToShow(error.b, error.toString());
            return;
         case 2:
            ((wj.g_2) this.target).d.onAdFailedToShow(error.b, error.toString());
            return;
         case 3:
            ((yj.e_2) this.target).d.onAdFailedToShow(error.b, error.toString());
            return;
         case 4:
            ((yj.f_2) this.target).d.onAdFailedToShow(error.b, error.toString());
            return;
         case 5:
            ((bk.d_2) this.target).d.onAdFailedToShow(error.b, error.toString());
            return;
         default:
            ((bk.e_2) this.target).d.onAdFailedToShow(error.b, error.toString());
      }
   }

   /**
    * Type 0 drops loadedAd as soon as the ad opens, so isLoaded turns false and load finds nothing
    * to show again.
    */
   @Override
   public final void s() {
      switch (this.type) {
         case 0:
            ((AdMobAd) this.target).loadedAd = null;
            return;
         case 1:
            ((wj.f_2) this.target).d.onAdOpened();
            return;
         case 2:
            ((wj.g_2) this.target).d.onAdOpened();
            return;
         case 3:
            ((yj.e_2) this.target).d.onAdOpened();
            return;
         case 4:
            ((yj.f_2) this.target).d.onAdOpened();
            return;
         case 5:
            ((bk.d_2) this.target).d.onAdOpened();
            return;
         default:
            ((bk.e_2) this.target).d.onAdOpened();
      }
   }

   /**
    * Clicks are forwarded only for types 3 to 6; types 0, 1 and 2 ignore them.
    */
   @Override
   public final void o() {
      switch (this.type) {
         case 3:
            ((yj.e_2) this.target).d.onAdClicked();
            return;
         case 4:
            ((yj.f_2) this.target).d.onAdClicked();
            return;
         case 5:
            ((bk.d_2) this.target).d.onAdClicked();
            return;
         case 6:
            ((bk.e_2) this.target).d.onAdClicked();
            return;
         default:
      }
   }
}
