/*
 * Forwards ad view events by type. Types 1, 2 and 3 reach the listener in field c of wj.d_2,
 * yj.c_2 and bk.b_2. Type 0 belongs to an AdMobNativeAd, and only its load failure is handled, by
 * logging it. Load, impression, open, click and close events pass straight through, and other type
 * values are ignored. A load failure with any type above 2 is treated as bk.b_2.
 */
package ads;

import android.view.ViewGroup;

import com.quatera.lib.AdType;

public final class NativeAdEventListener extends z9.b_2 {
   public final int type;
   public final Object target;

   public NativeAdEventListener(Object target, int type) {
      super();
      this.type = type;
      this.target = target;
   }

   /**
    * Type 0 ignores this event, as it does every event except load failure.
    */
   @Override
   public final void g() {
      switch (this.type) {
         case 1:
            ((wj.d_2) this.target).c.onAdImpression();
            return;
         case 2:
            ((yj.c_2) this.target).c.onAdImpression();
            return;
         case 3:
            ((bk.b_2) this.target).c.onAdImpression();
            return;
         default:
      }
   }

   @Override
   public final void i() {
      switch (this.type) {
         case 1:
            ((wj.d_2) this.target).c.onAdOpened();
            return;
         case 2:
            ((yj.c_2) this.target).c.onAdOpened();
            return;
         case 3:
            ((bk.b_2) this.target).c.onAdOpened();
            return;
         default:
      }
   }

   @Override
   public final void onAdClicked() {
      switch (this.type) {
         case 1:
            ((wj.d_2) this.target).c.onAdClicked();
            return;
         case 2:
            ((yj.c_2) this.target).c.onAdClicked();
            return;
         case 3:
            ((bk.b_2) this.target).c.onAdClicked();
            return;
         default:
      }
   }

   @Override
   public final void b() {
      switch (this.type) {
         case 1:
            ((wj.d_2) this.target).c.onAdClosed();
            return;
         case 2:
            ((yj.c_2) this.target).c.onAdClosed();
            return;
         case 3:
            ((bk.b_2) this.target).c.onAdClosed();
            return;
         default:
      }
   }

   /**
    * Type 0 logs the unit's AdType and the error code. The adapter types first remove the failed
    * ad view from its layout, then pass the code to the listener with error.c as the message.
    */
   @Override
   public final void e(z9.j_2 error) {
      switch (this.type) {
         case 0: {
            AdType adType = ((AdMobNativeAd) this.target).adUnit.adType;
            int errorCode = error.b;
            za.BindingAdapters.p("Admob Native Ad " + adType + " fail to load " + errorCode);
            return;
         }
         case 1: {
            wj.d_2 adapter = (wj.d_2) this.target;
            wj.c_2 banner = adapter.d;
            ViewGroup loadLayout = banner.g;
            // Removal needs both the layout and the view; if either is null, nothing is removed
            // and the failure is still reported.
            if (loadLayout != null) {
               z9.g_2 adView = banner.j;
               if (adView != null) {
                  loadLayout.removeView(adView);
               }
            }

            int errorCode = error.b;
            String errorMessage = (String) error.c;
            adapter.c.onAdFailedToLoad(errorCode, errorMessage);
            return;
         }
         case 2: {
            yj.c_2 adapter = (yj.c_2) this.target;
            yj.b_2 banner = adapter.d;
            ViewGroup loadLayout = banner.h;
            if (loadLayout != null) {
               z9.g_2 adView = banner.k;
               if (adView != null) {
                  loadLayout.removeView(adView);
               }
            }

            int errorCode = error.b;
            String errorMessage = (String) error.c;
            adapter.c.onAdFailedToLoad(errorCode, errorMessage);
            return;
         }
         default: {
            bk.b_2 adapter = (bk.b_2) this.target;
            bk.a_2 banner = adapter.d;
            ViewGroup loadLayout = banner.h;
            if (loadLayout != null) {
               z9.g_2 adView = banner.k;
               if (adView != null) {
                  loadLayout.removeView(adView);
               }
            }

            int errorCode = error.b;
            String errorMessage = (String) error.c;
            adapter.c.onAdFailedToLoad(errorCode, errorMessage);
         }
      }
   }

   @Override
   public final void h() {
      switch (this.type) {
         case 1:
            ((wj.d_2) this.target).c.onAdLoaded();
            return;
         case 2:
            ((yj.c_2) this.target).c.onAdLoaded();
            return;
         case 3:
            ((bk.b_2) this.target).c.onAdLoaded();
            return;
         default:
      }
   }
}
