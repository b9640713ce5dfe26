package ads2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.internal.ads.qb_2;

import checks.Preconditions;

import adapter.ChartboostAdListener;

import callbacks.AdShowerListener;

import util.LazyValue;

public final class SessionNotStartedPresenter implements LocationSource {
    public final AdShowerListener listener;
    public final LazyValue lazyValue;
    public final Handler handler;
    public final String location = "location";

    public SessionNotStartedPresenter(ChartboostAdListener chartboostAdListener) {
        this.listener = chartboostAdListener;
        this.lazyValue = qb_2.u(new SessionNotStartedPresenterInitializer(this));
        Handler mainHandler = com.bumptech.glide.e_2.q(Looper.getMainLooper());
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
