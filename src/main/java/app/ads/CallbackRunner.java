/*
 * Wraps a no-argument callback as a Runnable, and run invokes that callback whatever the kind. A
 * second constructor builds the callback itself, so a session-not-started failure can be posted to
 * an interstitial listener as either a load outcome or a show outcome.
 */
package app.ads;

import checks.Preconditions;
import kotlin.jvm.functions.Function0;

public final class CallbackRunner implements Runnable {
   // Selects the call site that created this runnable; every case runs the callback.
   private final int kind;
   private final Function0 callback;

   public CallbackRunner(int kind, Function0 callback) {
      this.kind = kind;
      this.callback = callback;
   }

   /**
    * The Chartboost interstitial's posted outcome: 0 cooldown at show and 1 not ready (show
    * failed), 2 cooldown at cache (load failed).
    */
   public CallbackRunner(chartboost.adapter.ChartboostInterstitialListener listener, ads2.SessionNotStartedHandler ad, int kind) {
      // The lambda captures the listener, the ad and the kind. The error holder carries the kind
      // as its third argument, and only kind 2 also passes the ad together with its location.
      this(kind, () -> {
         app.support.TaggedHolder error = new app.support.TaggedHolder(errors.SessionState.SESSION_NOT_STARTED, null, kind);
         if (kind == 2) {
            listener.onLoaded(new com.google.android.gms.internal.measurement.r3_2(ad.getLocation(), ad), error);
         } else {
            listener.onShowFailed(error);
         }
         return kotlin.Unit.INSTANCE;
      });
   }

   /**
    * The kind only changes the parameter name that the null check reports, such as
    * $onTransitionEnd for 3. Each branch then invokes the callback once.
    */
   public final void run() {
      Function0 callback = this.callback;
      switch (this.kind) {
         case 0:
            Preconditions.checkNotNullParameter(callback, "$tmp0");
            callback.invoke();
            return;
         case 1:
            Preconditions.checkNotNullParameter(callback, "$tmp0");
            callback.invoke();
            return;
         case 2:
            Preconditions.checkNotNullParameter(callback, "$tmp0");
            callback.invoke();
            return;
         case 3:
            Preconditions.checkNotNullParameter(callback, "$onTransitionEnd");
            callback.invoke();
            return;
         case 4:
            Preconditions.checkNotNullParameter(callback, "$tmp0");
            callback.invoke();
            return;
         default:
            Preconditions.checkNotNullParameter(callback, "$tmp0");
            callback.invoke();
      }
   }
}
