package placement;

import ads.AdPlacement;

import com.quatera.lib.AdConfig;

/**
 * The native-ad placement as AdSourceLoader fills it: its config and its waterfall of sources. The
 * shown side is ads.NativeExitController.
 */
public abstract class NativePlacement extends AdPlacement {

    protected NativePlacement(AdConfig config) {
        super(config);
    }
}
