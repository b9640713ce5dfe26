/*
 * Wraps an interstitial listener and delivers its session-not-started callback on the main thread
 * by posting a DeferredAction with index 1, which casts the target back to this class and calls
 * the listener. The lazy value and the main-looper handler are built once in the constructor;
 * lazyHandler and adLoader are aliases of lazyValue and listener.
 */
package ads2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.ads.qb_2;

import checks.Preconditions;

import chartboost.adapter.ChartboostInterstitialListener;

import util.LazyValue;

public final class SessionNotStartedHandler implements LocationSource {
    public final ChartboostInterstitialListener listener;
    public final LazyValue lazyValue;
    public final Handler handler;
    public final String location = "location";
    /** The SDK's interstitial controller and the listener, as the Chartboost adapter names them. */
    public final LazyValue lazyHandler;
    public final ChartboostInterstitialListener adLoader;

    public SessionNotStartedHandler(ChartboostInterstitialListener chartboostInterstitialListener) {
        this.listener = chartboostInterstitialListener;
        this.lazyValue = qb_2.u(new SessionNotStartedHandlerInitializer(this));
        // Posts made through this handler run on the main thread, whichever thread calls
        // postSessionNotStarted.
        Handler mainHandler = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
        Preconditions.checkNotNullExpressionValue(mainHandler, "createAsync(Looper.getMainLooper())");
        this.handler = mainHandler;
        this.lazyHandler = this.lazyValue;
        this.adLoader = chartboostInterstitialListener;
    }

    /** The name the Chartboost adapter posts by: postSessionNotStarted. */
    public final void postSessionCallback(boolean withError) {
        postSessionNotStarted(withError);
    }

    @Override
    public final String getLocation() {
        return this.location;
    }

    public final void postSessionNotStarted(boolean withError) {
        // Any exception from posting is only logged, so callers never see a failure and that
        // callback is not delivered.
        try {
            this.handler.post(new DeferredAction(withError, this, 1));
        } catch (Exception exception) {
            Log.e("Chartboost", "Interstitial ad cannot post session not started callback " + exception);
        }
    }
}
