package ads;

import com.quatera.lib.AdConfig;
import com.quatera.lib.provider.AdSourceQueue;

import checks.Preconditions;

/**
 * One ad placement: its config and its waterfall of sources, in the order the app config lists
 * them (AdSourceLoader.loadAds fills and orders the queue).
 */
public abstract class AdPlacement {
    public final AdConfig config;
    public final AdSourceQueue sources = new AdSourceQueue();

    /** config under the name the start-up code reads (adConfig). */
    public final AdConfig getAdConfig() { return config; }

    protected AdPlacement(AdConfig config) {
        Preconditions.checkNotNullParameter(config, "config");
        this.config = config;
    }
}
