package placement;

import ads.AdPlacement;

import com.quatera.lib.AdConfig;

/**
 * The interstitial placement as AdSourceLoader fills it: its config and its waterfall of sources. The
 * shown side is ads.InterstitialController.
 */
public abstract class InterstitialPlacement extends AdPlacement {

    protected InterstitialPlacement(AdConfig config) {
        super(config);
    }
}
