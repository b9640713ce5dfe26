package com.quatera.lib;

import ads.BannerController;
import ads.InterstitialController;
import ads.NativeExitController;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function1;

import checks.Preconditions;

import lazyinject.LazyProvider;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.j0_2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import scheduling.BackgroundDispatcher;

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

    public LazyProvider adSettings;
    /**
     * The constructor assigns none of these providers, so each must be set before its getter,
     * canShow or any show call runs, or the getter throws.
     */
    public final LazyProvider getAdSettings() { if(adSettings == null) Preconditions.throwUninitialized("adSettings"); return adSettings; }

    public LazyProvider banner;
    public final LazyProvider getBanner() { if(banner == null) Preconditions.throwUninitialized("banner"); return banner; }
    public LazyProvider interstitial;
    public final LazyProvider getInterstitial() { if(interstitial == null) Preconditions.throwUninitialized("interstitial"); return interstitial; }
    public LazyProvider openApp;
    public final LazyProvider getOpenApp() { if(openApp == null) Preconditions.throwUninitialized("openApp"); return openApp; }
    public LazyProvider nativeAd;
    public final LazyProvider getNativeAd() { if(nativeAd == null) Preconditions.throwUninitialized("nativeAd"); return nativeAd; }
    public LazyProvider nativeAdExit;
    public final LazyProvider getNativeAdExit() { if(nativeAdExit == null) Preconditions.throwUninitialized("nativeAdExit"); return nativeAdExit; }
    public LazyProvider nativeAdBanner;
    public final LazyProvider getNativeAdBanner() { if(nativeAdBanner == null) Preconditions.throwUninitialized("nativeAdBanner"); return nativeAdBanner; }
    public LazyProvider rewarded;
    public final LazyProvider getRewarded() { if(rewarded == null) Preconditions.throwUninitialized("rewarded"); return rewarded; }

    public final kotlinx.coroutines.CoroutineScope scope;

    public AdManager() {
        // value unused
        BackgroundDispatcher dispatcher = j0_2.a;

        // One coroutine scope is created per manager instance.
        scope = CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getMain());
    }

    /** The app-open provider as the download screen names it (appOpenAdHandler). */
    public final LazyProvider getAppOpenAdHandler() { return getOpenApp(); }

    /** Turns the app-open ad on or off (off, for example, while the usage guide runs). */
    public final void setAppOpenEnabled(boolean enabled) {
        ((ads.AppOpenAdController) getOpenApp().get()).enabled = enabled;
    }

    /** inited and defaults under the names the start-up code uses (initialized, adAssets). */
    public final boolean getInitialized() { return inited; }
    public final void setInitialized(boolean initialized) { setInited(initialized); }
    public final ComponentRuntime getAdAssets() { return defaults; }
    public final void setAdAssets(ComponentRuntime adAssets) { this.defaults = adAssets; }

    /**
     * The toolbar's debug view: a dialog listing the manager's state and each ad network with
     * whether it is set up.
     */
    public final void showDebug(android.content.Context context) {
        StringBuilder text = new StringBuilder();
        text.append("inited: ").append(inited).append(", enabled: ").append(enabled).append('\n');
        for (AdSourceLoader source : getSources()) {
            text.append(source.getSourceName()).append(": ").append(source.ready ? "ready" : "not ready").append('\n');
        }
        new androidx.appcompat.app.AlertDialog.Builder(context)
                .setTitle("Ads")
                .setMessage(text.toString())
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The rewarded slot provider, typed, under the name the download screen uses. */
    @SuppressWarnings("unchecked")
    public final LazyProvider<ads.RewardedAdSlot> getRewardedAdLoader() { return getRewarded(); }

    public abstract ArrayList getPlacements();

    /**
     * The ad networks (AdSourceLoader) this manager can set up, each named by getSourceName.
     */
    public abstract List<AdSourceLoader> getSources();

    public final LazyProvider getAdConfig() { return getAdSettings(); }
    public final LazyProvider nativeAdProvider() { return getNativeAd(); }
    public final LazyProvider exitNativeAdProvider() { return getNativeAdExit(); }
    public final LazyProvider getRewardedAd() { return getRewarded(); }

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
        if(exitAd.config.isEnabled() && !exitAd.state.isReady()) {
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
            banner.show(banner.selector.select(banner.config), adContainer, isTop);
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
