/*
 * Turns full-screen ad callbacks into generic AdEventListener events or mediation calls, chosen by
 * the constructor used. eventType 0 is for an app-open ad, 1 for an AdMobAd, and 2 for a mediation
 * listener. Event code 0 is sent when the ad shows and code 1 when it is dismissed, each with
 * payload 0. A rewarded show failure sends -1 with the error message. Dismissals also clear or
 * reload the source ad.
 */
package ads;

import android.os.RemoteException;

import com.quatera.lib.AdEventListener;
import com.google.ads.mediation.AbstractAdViewAdapter;
import com.google.android.gms.internal.ads.ln;
import com.google.android.gms.internal.ads.nq0;
import com.google.android.gms.internal.ads.qb_2;

import app.scheduler.i0_2;

public final class AdMobEventForwarder extends t2.f_2 {
   public final int eventType;
   public final Object target;
   public final Object source;

   public AdMobEventForwarder(AdMobAppOpenAd appOpenAd, AdEventListener eventListener) {
      super();
      this.eventType = 0;
      this.source = appOpenAd;
      this.target = eventListener;
   }

   public AdMobEventForwarder(AdEventListener eventListener, AdMobAd ad) {
      super();
      this.eventType = 1;
      this.target = eventListener;
      this.source = ad;
   }

   public AdMobEventForwarder(AbstractAdViewAdapter adapter, la.j_2 mediationListener) {
      super();
      this.eventType = 2;
      this.source = adapter;
      this.target = mediationListener;
   }

   /**
    * On dismissal, the app-open case clears loadedAd and the static isShowing flag before
    * notifying, then calls clearAd. The AdMobAd case notifies and then calls reset so the next ad
    * loads. The mediation case logs and calls zzf on the listener's c, and logs any
    * RemoteException instead of throwing it.
    */
   @Override
   public final void p() {
      Integer payload = 0;
      switch (this.eventType) {
         case 0: {
            AdMobAppOpenAd appOpenAd = (AdMobAppOpenAd) this.source;
            appOpenAd.loadedAd = null;
            AdMobAppOpenAd.isShowing = false;
            AdEventListener eventListener = (AdEventListener) this.target;
            if (eventListener != null) {
               eventListener.onEvent(1, payload);
            }

            appOpenAd.clearAd();
            return;
         }
         case 1: {
            AdEventListener loadListener = (AdEventListener) this.target;
            if (loadListener != null) {
               loadListener.onEvent(1, payload);
            }

            ((AdMobAd) this.source).reset();
            return;
         }
         default: {
            nq0 mediationListener = (nq0) ((la.j_2) this.target);
            i0_2.i("#008 Must be called on the main UI thread.");
            qb_2.v0("Adapter called onAdClosed.");

            try {
               if (false) {
                  throw (RemoteException) null;
               }
               ((ln) mediationListener.c).zzf();
            } catch (RemoteException e) {
               qb_2.F0("#007 Could not call remote method.", e);
            }
         }
      }
   }

   /**
    * An app-open show failure is reported as event 1, the same code as a close, and the ad is then
    * cleared. For an AdMobAd, the listener gets -1 with error.c read as a String, and loadedAd is
    * dropped without starting a new load.
    */
   @Override
   public final void q(fb.j_2 error) {
      switch (this.eventType) {
         case 0: {
            AdEventListener eventListener = (AdEventListener) this.target;
            if (eventListener != null) {
               eventListener.onEvent(1, 0);
            }
            ((AdMobAppOpenAd) this.source).clearAd();
            return;
         }
         case 1: {
            AdEventListener eventListener = (AdEventListener) this.target;
            if (eventListener != null) {
               eventListener.onEvent(-1, (String) error.c);
            }
            ((AdMobAd) this.source).loadedAd = null;
            return;
         }
         default:
            return;
      }
   }

   /**
    * isShowing is set before the listener runs, so it already reads true inside onEvent(0, ...).
    */
   @Override
   public final void s() {
      Integer payload = 0;
      switch (this.eventType) {
         case 0: {
            AdMobAppOpenAd.isShowing = true;
            AdEventListener eventListener = (AdEventListener) this.target;
            if (eventListener != null) {
               eventListener.onEvent(0, payload);
            }

            return;
         }
         case 1: {
            AdEventListener loadListener = (AdEventListener) this.target;
            if (loadListener != null) {
               loadListener.onEvent(0, payload);
            }

            return;
         }
         default: {
            // The mediation case passes the main-thread message to i0_2.i, logs, and calls C2 on
            // the listener's c.
            nq0 mediationListener = (nq0) ((la.j_2) this.target);
            i0_2.i("#008 Must be called on the main UI thread.");
            qb_2.v0("Adapter called onAdOpened.");

            try {
               if (false) {
                  throw (RemoteException) null;
               }
               ((ln) mediationListener.c).C2();
            } catch (RemoteException e) {
               qb_2.F0("#007 Could not call remote method.", e);
            }
         }
      }
   }
}
