package ads;

import nativead.NativeAdFactory;

import placement.NativePlacement;

import android.view.View;

import com.quatera.lib.AdConfig;
import com.quatera.lib.AdSource;
import com.quatera.lib.provider.AdSourceQueue;
import com.quatera.lib.view.AdViewHolder;

/**
 * A native-ad placement (the list's empty view, the exit sheet, the native banner): binds the next
 * loaded native ad of its waterfall into an AdViewHolder.
 */
public final class NativeExitController extends NativePlacement implements NativeAdFactory {

    /** The waterfall, under the name AdManager.refreshNativeAdExit reads. */
    public final AdSourceQueue state = sources;

    public NativeExitController(AdConfig adSettings) {
        super(adSettings);
    }

    /**
     * Asks every source to fill its cache.
     */
    public final void load() {
        sources.loadAll(config);
    }

    /** The name the start-up code reloads by: load. */
    public final void refresh() {
        load();
    }

    /**
     * Binds a native ad into holder. Returns whether one is shown; false leaves the caller to fall
     * back (for example to the MRec banner).
     */
    public final boolean display(AdViewHolder holder) {
        if (!config.isEnabled()) {
            return false;
        }
        AdSource source = sources.selectSource(config);
        if (source == null) {
            return false;
        }
        source.load(holder, null, null);
        return holder.container.getVisibility() == View.VISIBLE;
    }
}
