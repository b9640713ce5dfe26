package com.quatera.lib;

import ads.AppOpenAdController;
import ads.BannerController;
import ads.InterstitialController;
import ads.NativeExitController;
import ads.RewardedAdSlot;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import checks.Preconditions;

import lazyinject.LazyProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public abstract class AdManager {

    public boolean enabled;
    private boolean inited;

    /**
     * True once every configured ad source has been set up; until then attachAd queues its show.
     */
    public final boolean isInited() { return inited; }

    /**
     * Marking the sources set up also sets the manager-wide flag that canShow(true) needs.
     */
    public final void setInited(boolean inited) {
        this.inited = inited;
        if (inited) {
            enabled = true;
        }
    }
    public ComponentRuntime defaults = new ComponentRuntime(
            CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList(),
            CollectionsKt.emptyList(), CollectionsKt.emptyList(), CollectionsKt.emptyList()
    );
    
    public final ArrayList queue = new ArrayList<>();
    public final ArrayList listeners = new ArrayList<>();

    public LazyProvider<AdSettings> adSettings;
    /**
     * The constructor assigns none of these providers, so each must be set before its getter,
     * canShow or any show call runs, or the getter throws.
     */
    public final LazyProvider<AdSettings> getAdSettings() { if(adSettings == null) Preconditions.throwUninitialized("adSettings"); return adSettings; }

    public LazyProvider<BannerController> banner;
    public final LazyProvider<BannerController> getBanner() { if(banner == null) Preconditions.throwUninitialized("banner"); return banner; }
    public LazyProvider<InterstitialController> interstitial;
    public final LazyProvider<InterstitialController> getInterstitial() { if(interstitial == null) Preconditions.throwUninitialized("interstitial"); return interstitial; }
    public LazyProvider<AppOpenAdController> openApp;
    public final LazyProvider<AppOpenAdController> getOpenApp() { if(openApp == null) Preconditions.throwUninitialized("openApp"); return openApp; }
    public LazyProvider<NativeExitController> nativeAd;
    public final LazyProvider<NativeExitController> getNativeAd() { if(nativeAd == null) Preconditions.throwUninitialized("nativeAd"); return nativeAd; }
    public LazyProvider<NativeExitController> nativeAdExit;
    public final LazyProvider<NativeExitController> getNativeAdExit() { if(nativeAdExit == null) Preconditions.throwUninitialized("nativeAdExit"); return nativeAdExit; }
    public LazyProvider<NativeExitController> nativeAdBanner;
    public final LazyProvider<NativeExitController> getNativeAdBanner() { if(nativeAdBanner == null) Preconditions.throwUninitialized("nativeAdBanner"); return nativeAdBanner; }
    public LazyProvider<RewardedAdSlot> rewarded;
    public final LazyProvider<RewardedAdSlot> getRewarded() { if(rewarded == null) Preconditions.throwUninitialized("rewarded"); return rewarded; }

    public final CoroutineScope scope;

    public AdManager() {
        // value unused
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();

        // One coroutine scope is created per manager instance.
        scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain());
    }

    public abstract ArrayList getPlacements();

    /**
     * The ad networks (AdSourceLoader) this manager can set up, each named by getSourceName.
     */
    public abstract List<AdSourceLoader> getSources();

    public final LazyProvider<AdSettings> getAdConfig() { return getAdSettings(); }
    public final LazyProvider<NativeExitController> nativeAdProvider() { return getNativeAd(); }
    public final LazyProvider<NativeExitController> exitNativeAdProvider() { return getNativeAdExit(); }
    public final LazyProvider<RewardedAdSlot> getRewardedAd() { return getRewarded(); }

    /**
     * Runs, on the main thread, the shows queued while the sources were being set up.
     */
    public final void onAdSourcesInitialized() {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RunPendingActionsCoroutine(this, null));
    }

    /**
     * Full-screen ad for the given seed; the same gate and placement as showInterstitial.
     */
    public final void showNativeAd(int seed, FragmentActivity activity) {
        showInterstitial(seed, activity);
    }

    /**
     * When is_sdk is true, the manager-wide enabled flag must also be set; otherwise only the
     * settings config decides.
     */
    public final boolean canShow(boolean is_sdk) {
    	if(is_sdk) {
    		return enabled 
            && ((AdConfig)getAdSettings().get()).isEnabled();
    	}
    	else {
    		return ((AdConfig)getAdSettings().get()).isEnabled();
    	}
    }

    public final void refreshNativeAdExit() {
        NativeExitController exitAd = (NativeExitController)getNativeAdExit().get(); 

        // The ad loads only when it is enabled and not already ready, so repeated calls leave a
        // ready ad alone.
        if(exitAd.config.isEnabled() && !exitAd.sources.hasReady()) {
            exitAd.load();
        }
    }

    public final void notifyVisibilityChanged(boolean visible) {
        // Every element must be a DownloadCallback, or a ClassCastException is thrown. Adding or
        // removing listeners from inside invoke throws ConcurrentModificationException.
        for(Object listener : listeners ) {
            ((Function1)listener).invoke(visible);
        }
    }

    public final void showBanner(Object adContainer, boolean isTop) {
        if (!canShow(true)) {
            return;
        }
        BannerController banner = (BannerController)getBanner().get();
        // The banner needs both the manager-level check above and its own config to be enabled.
        if(!banner.config.isEnabled()) {
            return;
        }
        // result unused
        System.currentTimeMillis();
        try {
            // Any failure in selection or showing is swallowed, so callers get no signal that the
            // banner did not appear.
            banner.show(banner.sources.selectSource(banner.config), adContainer, isTop);
        } catch(Throwable ignored) {
        	// failures while showing the banner are ignored
        }
    }

    /**
     * Only canShow gates this call. The interstitial config is not checked here, and exceptions
     * from show propagate.
     */
    public final void showInterstitial(int type, FragmentActivity container) {
        if (!canShow(true)) {
            return;
        }
        ((InterstitialController)getInterstitial().get()).show(type, container);
    }

}
