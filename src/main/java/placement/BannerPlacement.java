package placement;

import ads.AdPlacement;

import com.quatera.lib.AdConfig;

/**
 * The banner placement as AdSourceLoader fills it: its config and its waterfall of sources. The
 * shown side is ads.BannerController.
 */
public abstract class BannerPlacement extends AdPlacement {

    protected BannerPlacement(AdConfig config) {
        super(config);
    }
}
