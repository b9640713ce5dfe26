package ads;

import chartboost.adapter.ChartboostAdapter;

import com.code.domain.logic.model.AppAssets;
import com.quatera.lib.AdManager;
import com.quatera.lib.AdSourceLoader;

import java.util.ArrayList;
import java.util.List;

import lazyinject.LazyProvider;

/**
 * The ad manager the injection graph hands out. It holds the app's placements and the ad networks
 * (AdMob, Chartboost); assetStore holds the per-network ids the sources read (see AdSourceConfig).
 */
public final class AppAdManager extends AdManager {
    public final AppAssets assetStore;
    public final ArrayList<AdSourceLoader> adSources = new ArrayList<>();

    public AppAdManager(AppAssets assetStore, LazyProvider adSettings, LazyProvider banner,
            LazyProvider interstitial, LazyProvider openApp, LazyProvider rewarded, LazyProvider nativeAd,
            LazyProvider nativeAdExit, LazyProvider nativeAdBanner) {
        this.assetStore = assetStore;
        this.adSettings = adSettings;
        this.banner = banner;
        this.interstitial = interstitial;
        this.openApp = openApp;
        this.rewarded = rewarded;
        this.nativeAd = nativeAd;
        this.nativeAdExit = nativeAdExit;
        this.nativeAdBanner = nativeAdBanner;
        adSources.add(new AdMobProvider());
        adSources.add(new ChartboostAdapter());
    }

    /**
     * The seven placements: banner, interstitial, app open, rewarded, native, native exit, native
     * banner.
     */
    @Override
    public final ArrayList getPlacements() {
        ArrayList placements = new ArrayList<>();
        placements.add(getBanner().get());
        placements.add(getInterstitial().get());
        placements.add(getOpenApp().get());
        placements.add(getRewarded().get());
        placements.add(getNativeAd().get());
        placements.add(getNativeAdExit().get());
        placements.add(getNativeAdBanner().get());
        return placements;
    }

    @Override
    public final List<AdSourceLoader> getSources() {
        return adSources;
    }
}
