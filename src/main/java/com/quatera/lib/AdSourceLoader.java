/*
 * Lets one ad network fill the app's ad placements. A subclass supplies a factory method for each
 * ad format plus getSourceName. loadAds reads the per-format lists of network names held by a
 * ComponentRuntime. For each format whose list names this loader, it creates a source with the
 * matching factory, adds it to that format's placement in the AdManager, and passes the list on as
 * the placement's order. The loader also holds a session reference and a ready flag, and reset
 * clears both.
 */
package com.quatera.lib;

import android.app.Activity;
import android.content.Context;

import checks.Preconditions;

import java.util.List;
import java.util.Map;

import placement.BannerPlacement;
import placement.InterstitialPlacement;
import placement.NativePlacement;
import placement.OpenAppPlacement;
import placement.RewardedPlacement;

/**
 * The final methods below decide which of the six per-format factories run, so a subclass only
 * says how to build each source, not when.
 */
public abstract class AdSourceLoader {

    /**
     * Set through setManager and cleared by reset; loadAds takes its manager as an argument and
     * never reads this field.
     */
    public AdManager adSession;
    /**
     * Only setInitialized sets this, and reset puts it back to false.
     */
    public boolean ready;

    /** adSession, ready, getSourceName and loadAds under the names the start-up code uses. */
    public final AdManager getManager() { return adSession; }
    public final void setManager(AdManager manager) { this.adSession = manager; }
    public final boolean getInitialized() { return ready; }
    public final void setInitialized(boolean initialized) { this.ready = initialized; }
    public final String getName() { return getSourceName(); }
    /**
     * Forwards every argument unchanged to loadAds, so both names behave identically.
     */
    public final void load(Context context, ComponentRuntime sourceConfig, Map dialogParams, AdManager adSession) {
        loadAds(context, sourceConfig, dialogParams, adSession);
    }

    public abstract void initialize(Context context, Map dialogParams);

    /**
     * Hands the network the activity it may need; the base keeps none.
     */
    public void setActivity(Activity activity) {
        // Only the null check happens here; a subclass that needs the activity overrides this
        // method.
        Preconditions.checkNotNullParameter(activity, "activity");
    }

    /**
     * Clears the loader's session state.
     * @param activity the activity being released.
     */
    public void reset(Activity activity) {
        // The activity must be non-null even though only the two session fields are touched.
        Preconditions.checkNotNull(activity, "activity");
        this.ready = false;
        this.adSession = null;
    }

    public abstract AdSource createBannerAd(Context context, AdSourceConfig adConfig);
    public abstract AdSource createFullscreenAd(Context context, AdSourceConfig adConfig);
    public abstract AdSource createNativeBannerAd(Context context, AdSourceConfig adConfig);
    public abstract AdSource createNativeAd(Context context, AdSourceConfig adConfig);
    public abstract AdSource createOpenAppAd(Context context, AdSourceConfig adConfig);
    public abstract AdSource createRewardedAd(Context context, AdSourceConfig adConfig);
    public abstract String getSourceName();

    /**
     * Reads the lists stored by the seven-list ComponentRuntime constructor: error is rewarded,
     * action is interstitial, provider is open app, executor is banner, factory is native and key
     * is native banner. For example, if the banner list is ["x","y"] and getSourceName() returns
     * "y", a banner source is added and the banner order is set to ["x","y"].
     */
    public final void loadAds(Context context, ComponentRuntime sourceConfig, Map dialogParams, AdManager adSession) {
        // isAvailable() is read once; when it returns true, every format except rewarded is
        // skipped, while the rewarded branch below never looks at it.
        final boolean adsDisabled = ((AdSettings) adSession.getAdSettings().get()).isAvailable();

        // Rewarded ad
        if (((List) sourceConfig.error).contains(getSourceName())) {
            // Each format has its own try, so an exception from one factory or placement leaves
            // the others to be tried. The whole configured list is passed to setOrder after each
            // add, so the order follows the list, not the order in which loaders run.
            try {
                ((RewardedPlacement) adSession.getRewarded().get()).sources.addSource(createRewardedAd(context, new AdSourceConfig(context, dialogParams, getSourceName(), AdType.Rewarded)));
                ((RewardedPlacement) adSession.getRewarded().get()).sources.setOrder((List) sourceConfig.error);
            } catch (Throwable throwable) {
                // Sources that fail to build are skipped
            }
        }

        // Fullscreen ad
        if (adsDisabled == false && ((List) sourceConfig.action).contains(getSourceName())) {
            try {
                ((InterstitialPlacement) adSession.getInterstitial().get()).sources.addSource(createFullscreenAd(context, new AdSourceConfig(context, dialogParams, getSourceName(), AdType.Fullscreen)));
                ((InterstitialPlacement) adSession.getInterstitial().get()).sources.setOrder((List) sourceConfig.action);
            } catch (Throwable throwable) {
            }
        }

        // App open ad
        if (adsDisabled == false && ((List) sourceConfig.provider).contains(getSourceName())) {
            try {
                ((OpenAppPlacement) adSession.getOpenApp().get()).sources.addSource(createOpenAppAd(context, new AdSourceConfig(context, dialogParams, getSourceName(), AdType.OpenApp)));
                ((OpenAppPlacement) adSession.getOpenApp().get()).sources.setOrder((List) sourceConfig.provider);
            } catch (Throwable throwable) {
            }
        }

        // Banner ad
        if (adsDisabled == false && ((List) sourceConfig.executor).contains(getSourceName())) {
            try {
                ((BannerPlacement) adSession.getBanner().get()).sources.addSource(createBannerAd(context, new AdSourceConfig(context, dialogParams, getSourceName(), AdType.Banner)));
                ((BannerPlacement) adSession.getBanner().get()).sources.setOrder((List) sourceConfig.executor);
            } catch (Throwable throwable) {
            }
        }

        // Native ad
        if (adsDisabled == false && ((List) sourceConfig.factory).contains(getSourceName())) {
            // The native list feeds two placements, details and exit, each getting its own source
            // from createNativeAd with a different AdType.
            try {
                ((NativePlacement) adSession.getNativeAd().get()).sources.addSource(createNativeAd(context, new AdSourceConfig(context, dialogParams, getSourceName(), AdType.NativeDetails)));
                ((NativePlacement) adSession.getNativeAd().get()).sources.setOrder((List) sourceConfig.factory);
            } catch (Throwable throwable) {
            }

            // In a separate try, so a failure while filling the details placement does not stop
            // the exit placement from getting a source.
            try {
                ((NativePlacement) adSession.getNativeAdExit().get()).sources.addSource(createNativeAd(context, new AdSourceConfig(context, dialogParams, getSourceName(), AdType.NativeExit)));
                ((NativePlacement) adSession.getNativeAdExit().get()).sources.setOrder((List) sourceConfig.factory);
            } catch (Throwable throwable) {
            }
        }

        // Native banner ad
        if (adsDisabled == false && ((List) sourceConfig.key).contains(getSourceName())) {
            // Uses createNativeBannerAd rather than createNativeAd, with the list held in the key
            // slot.
            try {
                ((NativePlacement) adSession.getNativeAdBanner().get()).sources.addSource(createNativeBannerAd(context, new AdSourceConfig(context, dialogParams, getSourceName(), AdType.NativeBanner)));
                ((NativePlacement) adSession.getNativeAdBanner().get()).sources.setOrder((List) sourceConfig.key);
            } catch (Throwable throwable) {
            }
        }
    }

}
