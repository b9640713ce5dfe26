package placement;

import ads.AdPlacement;

import com.quatera.lib.AdConfig;

/**
 * The rewarded placement as AdSourceLoader fills it: its config and its waterfall of sources. The
 * shown side is ads.RewardedAdSlot.
 */
public abstract class RewardedPlacement extends AdPlacement {

    protected RewardedPlacement(AdConfig config) {
        super(config);
    }
}
