package ads2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;


import checks.Preconditions;


import callbacks.AdShower;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class SessionNotStartedPresenter implements LocationSource {
    public final AdShower listener;
    public final Lazy lazyValue;
    public final Handler handler;
    public final String location = "location";

    public SessionNotStartedPresenter(AdShower chartboostAdListener) {
        this.listener = chartboostAdListener;
        this.lazyValue = LazyKt.lazy(new SessionNotStartedPresenterInitializer(this));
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
            this.handler.post(new DeferredAction(withError, this, 2));
        } catch (Exception exception) {
            Log.e("Chartboost", "Interstitial ad cannot post session not started callback " + exception);
        }
    }
}
