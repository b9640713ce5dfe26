package placement;

import ads.AdPlacement;

import com.quatera.lib.AdConfig;

/**
 * The app-open placement as AdSourceLoader fills it: its config and its waterfall of sources. The
 * shown side is ads.AppOpenAdController.
 */
public abstract class OpenAppPlacement extends AdPlacement {

    protected OpenAppPlacement(AdConfig config) {
        super(config);
    }
}
