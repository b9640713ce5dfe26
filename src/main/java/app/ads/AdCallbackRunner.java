/*
 * Defers a callback to an ad listener as a Runnable, so it can be posted and run later. The
 * constructor captures the listener, the ad and the kind, and run uses the kind to choose between
 * reporting an event and reporting a not-started session error to that listener.
 */
package app.ads;

import ads2.SessionNotStartedPresenter;
import app.network.TaggedHolder;
import callbacks.AdShower;
import checks.Preconditions;
import com.google.android.gms.internal.measurement.r3_2;
import errors.SessionState;

public final class AdCallbackRunner implements Runnable {
   // Selects the call site that created this runnable; cases 0 and 1 report an event, the rest a session error.
   private final int kind;
   private final AdShower callback;
   private final SessionNotStartedPresenter ad;

   public AdCallbackRunner(AdShower callback, SessionNotStartedPresenter ad, int kind) {
      this.kind = kind;
      this.callback = callback;
      this.ad = ad;
   }

   /**
    * Both event cases build the same holder from a null first argument and the ad. The error case
    * wraps the ad in an r3_2 and pairs it with a SESSION_NOT_STARTED state. A null listener or ad
    * fails the checks before any callback runs.
    */
   public final void run() {
      SessionNotStartedPresenter ad = this.ad;
      AdShower callback = this.callback;
      switch (this.kind) {
         case 0:
            Preconditions.checkNotNullParameter(callback, "$callback");
            Preconditions.checkNotNullParameter(ad, "$ad");
            callback.onAdEvent(new TaggedHolder(null, ad));
            return;
         case 1:
            Preconditions.checkNotNullParameter(callback, "$callback");
            Preconditions.checkNotNullParameter(ad, "$ad");
            callback.onAdEvent(new TaggedHolder(null, ad));
            return;
         default:
            Preconditions.checkNotNullParameter(callback, "$callback");
            Preconditions.checkNotNullParameter(ad, "$ad");
            callback.onAdError(new r3_2(null, ad), new app.support.TaggedHolder(SessionState.SESSION_NOT_STARTED));
      }
   }
}
