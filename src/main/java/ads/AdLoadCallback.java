/*
 * Receives load results for a full-screen ad and routes them by the type given at construction.
 * Type 0 serves an AdMobAd, types 1 and 2 serve wj.f_2 and yj.e_2 adapters, and any other value
 * serves a bk.d_2 adapter. M hands a loaded ad to handleLoadedAd, and L reports a failure. The
 * target is cast according to type, so a mismatched pair throws ClassCastException.
 */
package ads;

public final class AdLoadCallback extends ba.a_2 {
   public final int type;
   public final Object target;

   public AdLoadCallback(Object target, int type) {
      super();
      this.type = type;
      this.target = target;
   }

   @Override
   public final void M(Object ad) {
      switch (this.type) {
         case 0:
            this.handleLoadedAd((ka.a_2) ad);
            break;
         case 1:
            this.handleLoadedAd((ka.a_2) ad);
            break;
         case 2:
            this.handleLoadedAd((ka.a_2) ad);
            break;
         default:
            this.handleLoadedAd((ka.a_2) ad);
      }
   }

   /**
    * On a failed load, type 0 logs the error code and clears loadedAd so that isLoaded reports
    * false. The adapter types pass the code and the error's string form to the listener held in
    * field d.
    */
   @Override
   public final void L(z9.j_2 error) {
      switch (this.type) {
         case 0:
            za.BindingAdapters.p("Admob Inter error " + error.b);
            ((AdMobAd) this.target).loadedAd = null;
            return;
         case 1:
            ((wj.f_2) this.target).d.onAdFailedToLoad(error.b, error.toString());
            return;
         case 2:
            ((yj.e_2) this.target).d.onAdFailedToLoad(error.b, error.toString());
            return;
         default:
            ((bk.d_2) this.target).d.onAdFailedToLoad(error.b, error.toString());
      }
   }

   /**
    * For the adapter types the order is: d hears onAdLoaded, the ad takes the adapter's f as its
    * callback, the ad is stored in c, and then the optional listener in b is told, skipped if
    * null.
    */
   public final void handleLoadedAd(ka.a_2 ad) {
      switch (this.type) {
         case 0:
            ((AdMobAd) this.target).loadedAd = ad;
            return;
         case 1: {
            wj.f_2 adapter = (wj.f_2) this.target;
            adapter.d.onAdLoaded();
            ad.b(adapter.f);
            adapter.c.a = ad;
            tj.b_2 loadListener = adapter.b;
            if (loadListener != null) {
               loadListener.onAdLoaded();
            }

            return;
         }
         case 2: {
            yj.e_2 adapter = (yj.e_2) this.target;
            adapter.d.onAdLoaded();
            ad.b(adapter.f);
            adapter.c.d(ad);
            tj.b_2 loadListener = adapter.b;
            if (loadListener != null) {
               loadListener.onAdLoaded();
            }

            return;
         }
         default: {
            bk.d_2 adapter = (bk.d_2) this.target;
            adapter.d.onAdLoaded();
            ad.b(adapter.f);
            adapter.c.d(ad);
            tj.b_2 loadListener = adapter.b;
            if (loadListener != null) {
               loadListener.onAdLoaded();
            }

         }
      }
   }
}
