package com.code.app.view.main

import com.code.app.view.more.MoreTabFragment
import com.code.domain.app.model.AppConfig
import com.videoreddit.redditdownloader.downloadredditvideo.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AdSourcesSetupTask(
    private val activity: MainActivity,
    private val cfg: AppConfig,
) {

    suspend fun run() {

        // Source setup runs on IO. The preloads below continue on the caller's context only after
        // it returns.
        withContext(Dispatchers.IO) {
            AdSourceConfigLoader(
                activity = activity,
                cfg = cfg,
            ).load()
        }

        val adManager = activity.adManagerProvider.get()

        // If ads were disabled during load, these are the assets the manager held before.
        val adAssets = adManager.defaults

        // Each format is preloaded only when it has sources and its own config is enabled.
        if (adAssets.fullscreens.isNotEmpty()) {
            val interstitial = adManager.getInterstitial().get()
            val adConfig = interstitial.adConfig
            if (adConfig.isAdEnabled()) {
                interstitial.loader.preload(adConfig)
            }
        }

        if (adAssets.rewards.isNotEmpty()) {
            val rewarded = adManager.getRewarded().get()
            val adConfig = rewarded.adConfig
            if (adConfig.isAdEnabled()) {
                rewarded.loader.preload(adConfig)
            }
        }

        if (adAssets.appOpenAd.isNotEmpty()) {
            val openApp = adManager.getOpenApp().get()
            val adConfig = openApp.adConfig
            if (adConfig.isAdEnabled()) {
                openApp.loader.preload(adConfig)
            }
        }

        if (adAssets.banners.isNotEmpty()) {
            val banner = adManager.getBanner().get()
            val adConfig = banner.adConfig
            if (adConfig.isAdEnabled()) {
                banner.loader.preload(adConfig)
            }
        }

        // Detail sources feed both the regular and the exit native ads.
        if (adAssets.nativeDetailInfos.isNotEmpty()) {
            adManager.getNativeAd().get().refresh()
            adManager.getNativeAdExit().get().refresh()
        }

        if (adAssets.nativeBanners.isNotEmpty()) {
            adManager.getNativeAdBanner().get().refresh()
        }

        activity.bannerAdView?.attachAd(activity.adManagerProvider.get())

        // The menu reload is skipped for a finishing or destroyed activity, or when moreMenus
        // holds no MoreTabFragment.
        if (!activity.isDestroyed && !activity.isFinishing) {
            val fragmentContainer = activity.supportFragmentManager.findFragmentById(R.id.moreMenus)
            val fragment = if (fragmentContainer is MoreTabFragment) fragmentContainer else null
            fragment?.loadMenuItems()
        }

    }

}
