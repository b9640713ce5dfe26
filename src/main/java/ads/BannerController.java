package ads;

import placement.BannerPlacement;

import com.quatera.lib.AdConfig;
import com.quatera.lib.AdSource;
import com.quatera.lib.AdView;
import com.quatera.lib.provider.AdSourceQueue;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import logging.AppLogger;

/**
 * The bottom (or MRec) banner. The first source of the waterfall that fills wins; a source that
 * reports an error (-1) hands the container on to the next one.
 */
public final class BannerController extends BannerPlacement {

    /** The waterfall, under the name AdManager.showBanner reads. */
    public final AdSourceQueue selector = sources;

    public BannerController(AdConfig adSettings) {
        super(adSettings);
    }

    /**
     * Shows the banner of source in container, or of the next sources if it fails. With no source
     * ready the container is hidden.
     */
    public final void show(AdSource source, Object container, boolean useMRec) {
        List<AdSource> all = CollectionsKt.toMutableList(sources.sources);
        int index = source == null ? all.size() : Math.max(0, all.indexOf(source));
        showFrom(all, index, container, useMRec);
    }

    public final void showFrom(List<AdSource> all, int index, Object container, boolean useMRec) {
        AdSource source = sources.findReadyFrom(index, all);
        if (source == null) {
            if (container instanceof AdView) {
                ((AdView) container).setAdVisible(false);
            }
            return;
        }
        final int shownIndex = sources.index;
        try {
            source.load(container, (event, data) -> {
                if (event == -1) {
                    AppLogger.log("Banner " + source.getIdentity().id + " failed " + data + ", trying the next source");
                    showFrom(all, shownIndex + 1, container, useMRec);
                }
            }, extras(useMRec));
        } catch (Throwable th) {
            // A source that cannot even request (for example without an ad unit id) is skipped.
            AppLogger.log("Banner " + source.getIdentity().id + " could not load: " + th);
            showFrom(all, shownIndex + 1, container, useMRec);
        }
    }

    /**
     * The request options the banner sources read: MRec size and the collapsible-banner settings.
     */
    public final HashMap<String, Object> extras(boolean useMRec) {
        HashMap<String, Object> extras = new HashMap<>();
        extras.put("use_mrec", useMRec);
        extras.put("collapsible_banner", config.isLoading);
        extras.put("collapsible_banner_session_managed", config.isShowing);
        extras.put("collapsible_banner_session_managed_timeout", config.timeoutMillis);
        return extras;
    }
}
