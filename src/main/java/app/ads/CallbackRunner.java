package app.ads;

import checks.Preconditions;
import kotlin.jvm.functions.Function0;

/**
 * Wraps a callback so it can be posted as a Runnable.
 */
public final class CallbackRunner implements Runnable {
   // Selects the call site that created this runnable; every case runs the callback.
   private final int kind;
   private final Function0 callback;

   public CallbackRunner(int kind, Function0 callback) {
      this.kind = kind;
      this.callback = callback;
   }

   public final void run() {
      Function0 callback = this.callback;
      switch (this.kind) {
         case 0:
            // Each null check throws before the callback is invoked. Cases differ only in the
            // parameter name reported, "$onTransitionEnd" in case 3.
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
         // Unknown kinds behave exactly like the listed cases.
         default:
            Preconditions.checkNotNullParameter(callback, "$tmp0");
            callback.invoke();
      }
   }
}
