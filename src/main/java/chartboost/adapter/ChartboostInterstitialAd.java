/*
 * Interstitial ad source that wraps a SessionNotStartedHandler whose callbacks go to a
 * ChartboostInterstitialListener. isLoaded is true only when the SDK has started and the lazily
 * created controller is ready. load shows the ad in that case and otherwise falls through to
 * reset. reset either asks the controller to show when ready or, before the SDK starts, posts the
 * session callback. destroy nulls the handler, and after that every method does nothing.
 */
package chartboost.adapter;

import android.content.Context;
import android.os.Handler;

import app.ads.AdStatus;
import app.ads.CallbackRunner;
import app.ads.FinishStatus;
import app.ads.InterstitialAdType;
import app.ads.InterstitialController;

import com.quatera.lib.AdSourceConfig;

import ads2.SessionNotStartedHandler;

import checks.Preconditions;

import sdk.Log2;

import java.util.Map;

public final class ChartboostInterstitialAd extends com.quatera.lib.AdSource {
    public final AdSourceConfig request;
    public SessionNotStartedHandler loader;

    public ChartboostInterstitialAd(Context context, AdSourceConfig config) {
        this.request = config;
        this.loader = new SessionNotStartedHandler(new ChartboostInterstitialListener(this));
    }

    @Override
    public final void destroy() {
        loader = null;
    }

    @Override
    public final AdSourceConfig getIdentity() {
        return request;
    }

    @Override
    public final boolean isLoaded() {
        SessionNotStartedHandler loader = this.loader;
        boolean ready = false;
        if (loader != null) {
            boolean started;
            if (Log2.isStarted()) {
                InterstitialController handler = (InterstitialController) loader.lazyHandler.getValue();
                started = handler.isReady();
            } else {
                started = false;
            }

            ready = started;
        }
        return ready;
    }

    @Override
    public final void reset() {
        SessionNotStartedHandler loader = this.loader;
        if (loader != null) {
            if (!Log2.isStarted()) {
                // Before start, the handler is called with true; load takes the same path with
                // false.
                loader.postSessionCallback(true);
            } else {
                InterstitialController handler = (InterstitialController) loader.lazyHandler.getValue();
                handler.getClass();

                ChartboostInterstitialListener cb = loader.adLoader;
                Preconditions.checkNotNullParameter(cb, "callback");
                String location = loader.location;
                // A location that is still cooling down does not get a request. Instead a mode-2
                // callback is posted to the UI thread and a FINISH_FAILURE is reported.
                if (handler.isCoolingDown(location)) {
                    Handler uiHandler = handler.uiHandler;
                    uiHandler.post(new CallbackRunner(cb, loader, 2));
                    handler.reportFailure(FinishStatus.FINISH_FAILURE, InterstitialAdType.INTERSTITIAL, location);
                } else {
                    handler.showWhenReady(location, loader, cb);
                }
            }
        }
    }

    @Override
    public final void load(Object container, com.quatera.lib.AdEventListener listener, Map map) {
        Preconditions.checkNotNullParameter(container, "container");
        // A show is tried only when isLoaded is true, which already requires a started SDK and a
        // ready controller.
        boolean ready = this.isLoaded();
        SessionNotStartedHandler loader;
        if (ready) {
            loader = this.loader;
            if (loader != null) {
                if (!Log2.isStarted()) {
                    loader.postSessionCallback(false);
                } else {
                    InterstitialController handler = (InterstitialController) loader.lazyHandler.getValue();
                    handler.getClass();

                    ChartboostInterstitialListener cb = loader.adLoader;
                    Preconditions.checkNotNullParameter(cb, "callback");
                    String location = loader.location;
                    Handler uiHandler = handler.uiHandler;
                    // Same cooldown check as reset, but it posts mode 0. An unready controller
                    // gets mode 1, and only a ready one shows at once through showNow.
                    if (handler.isCoolingDown(location)) {
                        uiHandler.post(new CallbackRunner(cb, loader, 0));
                        handler.reportFailure(AdStatus.FINISH_FAILURE, InterstitialAdType.INTERSTITIAL, location);
                    } else if (!handler.isReady()) {
                        uiHandler.post(new CallbackRunner(cb, loader, 1));
                    } else {
                        handler.showNow(loader, cb);
                    }
                }
            }
        } else {
            loader = null;
        }

        // loader is null when the ad was not ready or had been destroyed. reset then makes the
        // request, or does nothing once destroy has run.
        if (loader == null) {
            this.reset();
        }
    }
}
