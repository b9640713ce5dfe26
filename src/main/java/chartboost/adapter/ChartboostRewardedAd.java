/*
 * Rewarded ad source built like the interstitial one. It also keeps the host listener, so
 * ChartboostRewardedListener can report shown, dismissed, reward and failure events, and it
 * supports loadAndWait. A preload waiter is kept in rewardedListener and completed by the next
 * load result. load stores the host listener, shows the ad when the SDK has started and the
 * controller is ready, and otherwise calls reset. destroy detaches any unit still active in the
 * renderer before dropping the handler and both listeners.
 */
package chartboost.adapter;

import android.content.Context;
import android.os.Handler;

import app.ads.AdCallbackRunner;
import app.ads.AdController2;
import app.ads.AdRenderer;
import app.ads.AdStatus;
import app.ads.AdUnit;
import app.ads.BaseAdController;
import app.ads.FinishStatus;
import app.ads.PlaybackState;

import callbacks.AdShower;

import com.quatera.lib.AdSourceConfig;
import com.quatera.lib.provider.PreloadWaitCallback;

import ads2.SessionNotStartedPresenter;

import checks.Preconditions;

import sdk.Log2;

import java.util.Map;

public final class ChartboostRewardedAd extends com.quatera.lib.AdSource {
    public final AdSourceConfig request;
    public SessionNotStartedPresenter loader;
    /**
     * Host listener set by load and cleared on dismissal or destroy; ChartboostRewardedListener
     * reads it for every forwarded event.
     */
    public com.quatera.lib.AdEventListener listener;
    /**
     * Pending loadAndWait waiter. At most one is held, and the next load result completes and
     * clears it.
     */
    public ChartboostRewardedListener rewardedListener;

    public ChartboostRewardedAd(Context context, AdSourceConfig config) {
        this.request = config;
        // This listener gets a null waiter; it only ever invokes the waiter held in
        // rewardedListener.
        this.loader = new SessionNotStartedPresenter(new ChartboostRewardedListener(this, null));
    }

    @Override
    public final void destroy() {
        SessionNotStartedPresenter loader = this.loader;
        // The renderer is touched only when the SDK has started and the controller is ready;
        // otherwise only references are dropped.
        if (loader != null && Log2.isStarted()) {
            BaseAdController presenter = (AdController2) loader.lazyHandler.getValue();
            if (presenter.isReady()) {
                // Detach the unit still held by the renderer
                AdRenderer renderer = presenter.renderer;
                if (!renderer.destroyed.get()) {
                    AdUnit unit = renderer.activeUnit;
                    if (unit != null) {
                        renderer.remove(unit);
                        // The removed unit keeps no reference to its callback.
                        unit.callback = null;
                    }
                    renderer.activeUnit = null;
                }
            }
        }
        this.loader = null;
        this.rewardedListener = null;
        this.listener = null;
    }

    @Override
    public final AdSourceConfig getIdentity() {
        return request;
    }

    @Override
    public final boolean isLoaded() {
        SessionNotStartedPresenter loader = this.loader;
        boolean ready = false;
        if (loader != null) {
            boolean started;
            if (Log2.isStarted()) {
                AdController2 handler = (AdController2) loader.lazyHandler.getValue();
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
        SessionNotStartedPresenter loader = this.loader;
        if (loader != null) {
            if (!Log2.isStarted()) {
                loader.postSessionCallback(true);
            } else {
                AdController2 handler = (AdController2) loader.lazyHandler.getValue();
                handler.getClass();
                AdShower cb = loader.queue;
                Preconditions.checkNotNullParameter(cb, "callback");
                String location = loader.content;
                if (handler.isCoolingDown(location)) {
                    Handler uiHandler = handler.uiHandler;
                    uiHandler.post(new AdCallbackRunner(cb, loader, 2));
                    handler.reportFailure(FinishStatus.FINISH_FAILURE, PlaybackState.IDLE, location);
                } else {
                    handler.showWhenReady(location, loader, cb);
                }
            }
        }
    }

    @Override
    public final void load(Object container, com.quatera.lib.AdEventListener listener, Map map) {
        Preconditions.checkNotNullParameter(container, "container");
        // Stored before the readiness check, so it is set whichever path below is taken.
        this.listener = listener;
        boolean ready = this.isLoaded();
        SessionNotStartedPresenter loader;
        if (ready) {
            loader = this.loader;
            if (loader != null) {
                if (!Log2.isStarted()) {
                    loader.postSessionCallback(false);
                } else {
                    AdController2 handler = (AdController2) loader.lazyHandler.getValue();
                    handler.getClass();

                    AdShower cb = loader.queue;
                    Preconditions.checkNotNullParameter(cb, "callback");
                    String location = loader.content;
                    Handler uiHandler = handler.uiHandler;
                    // A location in cooldown posts mode 0 and reports FINISH_FAILURE. An unready
                    // controller posts mode 1, and a ready one shows at once.
                    if (handler.isCoolingDown(location)) {
                        uiHandler.post(new AdCallbackRunner(cb, loader, 0));
                        handler.reportFailure(AdStatus.FINISH_FAILURE, PlaybackState.IDLE, location);
                    } else if (!handler.isReady()) {
                        uiHandler.post(new AdCallbackRunner(cb, loader, 1));
                    } else {
                        handler.showNow(loader, cb);
                    }
                }
            }
        } else {
            loader = null;
        }

        if (loader == null) {
            this.reset();
        }
    }

    @Override
    public final void loadAndWait(PreloadWaitCallback callback) {
        boolean ready = this.isLoaded();
        if (ready) {
            // Already ready, so the waiter is completed at once with null, which marks success.
            callback.invoke(null);
        } else {
            // Otherwise a new waiter replaces any earlier one, which is then never invoked. reset
            // starts a request whose result arrives in ChartboostRewardedListener.onLoaded.
            this.rewardedListener = new ChartboostRewardedListener(this, callback);
            this.reset();
        }
    }
}
