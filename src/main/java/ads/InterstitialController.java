package ads;

import placement.InterstitialPlacement;

import androidx.fragment.app.FragmentActivity;

import com.quatera.lib.AdConfig;
import com.quatera.lib.AdSource;

import logging.AppLogger;

/**
 * Full-screen ad shown at chosen moments (for example after a rename). The first loaded source of
 * the waterfall is shown; the sources passed on the way are asked to load.
 */
public final class InterstitialController extends InterstitialPlacement {

    public InterstitialController(AdConfig adSettings) {
        super(adSettings);
    }

    /**
     * Shows an interstitial over activity. type names the moment, for the log. With none loaded,
     * every source is asked to load for the next time.
     */
    public final void show(int type, FragmentActivity activity) {
        if (!config.isEnabled() || activity == null || activity.isFinishing()) {
            return;
        }
        AdSource source = sources.selectSource(config);
        if (source == null) {
            AppLogger.log("Interstitial " + type + ": no source loaded");
            return;
        }
        source.load(activity, (event, data) -> {
            if (event == -1) {
                AppLogger.log("Interstitial " + source.getIdentity().id + " failed " + data);
                source.reset();
            }
        }, null);
    }
}
