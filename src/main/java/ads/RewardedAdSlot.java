package ads;

import placement.RewardedPlacement;

import com.quatera.lib.AdConfig;
import com.quatera.lib.AdSource;

import java.util.ArrayList;
import java.util.LinkedList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import checks.Preconditions;

/**
 * The rewarded placement for the reward manager. It stays on while other ads are off (paid or
 * ad-free time). Shown sources report 0 shown, 1 dismissed, 2 reward, -1 error to the listener the
 * caller gives.
 */
public final class RewardedAdSlot extends RewardedPlacement {
    /** Told once when the pending load ends, loaded or not. */
    public final ArrayList<Function0> listeners = new ArrayList<>();
    public boolean isLoading;

    public RewardedAdSlot(AdConfig adSettings) {
        super(new RewardedConfig(adSettings));
    }

    /**
     * Whether a rewarded ad can be offered: sources are configured for it.
     */
    public final boolean isAvailable() {
        return config.isEnabled() && !sources.sources.isEmpty();
    }

    /**
     * Waits for a rewarded ad: each source in turn is loaded until one is ready, then every
     * listener is told once.
     */
    public final void addListener(Function0 listener) {
        Preconditions.checkNotNullParameter(listener, "listener");
        listeners.add(listener);
        if (isLoading) {
            return;
        }
        isLoading = true;
        try {
            sources.preloadAndWait(new LinkedList<AdSource>(sources.sources), error -> {
                onPreloadEnded();
                return Unit.INSTANCE;
            });
        } catch (Throwable th) {
            // A source that cannot preload ends the wait; the listeners check readiness themselves.
            onPreloadEnded();
        }
    }

    /** The source queue under the name the reward menu uses (adCache.hasAd() = a source is ready). */
    public final com.quatera.lib.provider.AdSourceQueue getAdCache() {
        return sources;
    }

    /** Starts loading a rewarded ad; onLoaded runs once the wait ends (as addListener). */
    public final void load(Function0 onLoaded) {
        addListener(onLoaded);
    }

    public final void onPreloadEnded() {
        isLoading = false;
        ArrayList<Function0> waiting = new ArrayList<>(listeners);
        listeners.clear();
        for (Function0 waiter : waiting) {
            waiter.invoke();
        }
    }

    /**
     * Enabled whatever the app-wide settings say; isAvailable still tells whether ads are off.
     */
    public static final class RewardedConfig extends AdConfig {
        public final AdConfig adSettings;

        public RewardedConfig(AdConfig adSettings) {
            this.adSettings = adSettings;
        }

        @Override
        public final boolean isEnabled() {
            return true;
        }

        @Override
        public final boolean isAvailable() {
            return adSettings.isAvailable();
        }
    }
}
