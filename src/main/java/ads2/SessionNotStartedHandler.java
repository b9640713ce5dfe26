package ads2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;


import checks.Preconditions;

import chartboost.adapter.ChartboostInterstitialListener;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SessionNotStartedHandler implements LocationSource {
    public final ChartboostInterstitialListener listener;
    public final Lazy lazyValue;
    public final Handler handler;
    public final String location = "location";

    public SessionNotStartedHandler(ChartboostInterstitialListener chartboostInterstitialListener) {
        this.listener = chartboostInterstitialListener;
        this.lazyValue = LazyKt.lazy(new SessionNotStartedHandlerInitializer(this));
        Handler mainHandler = androidx.core.os.HandlerCompat.createAsync(Looper.getMainLooper());
        Preconditions.checkNotNullExpressionValue(mainHandler, "createAsync(Looper.getMainLooper())");
        this.handler = mainHandler;
    }

    @Override
    public final String getLocation() {
        return this.location;
    }

    public final void postSessionNotStarted(boolean withError) {
        try {
            this.handler.post(new DeferredAction(withError, this, 1));
        } catch (Exception exception) {
            Log.e("Chartboost", "Interstitial ad cannot post session not started callback " + exception);
        }
    }
}
