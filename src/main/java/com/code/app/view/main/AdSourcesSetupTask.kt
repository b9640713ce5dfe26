/*
 * Runs the ad setup once the config is available. AdSourceConfigLoader runs on the IO dispatcher,
 * and afterwards each placement with configured sources is asked to load. Interstitial, rewarded,
 * app-open and banner placements load only when their own config is enabled, while the native
 * controllers load whenever their lists are non-empty. Finally the banner view is attached and, if
 * the activity is still alive, the More tab reloads its menu items.
 */
package com.code.app.view.main

import ads.AdPlacement
import ads.NativeExitController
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

        // The load must finish first because it sets adManager.defaults, and every check below
        // reads those defaults.
        withContext(Dispatchers.IO) {
            AdSourceConfigLoader(
                activity = activity,
                cfg = cfg,
            ).load()
        }

        val adManager = activity.adManagerProvider.get()

        val adAssets = adManager.defaults

        if (adAssets.fullscreens.isNotEmpty()) {
            val interstitial = adManager.getInterstitial().get() as AdPlacement
            val adConfig = interstitial.config
            if (adConfig.isEnabled()) {
                interstitial.sources.loadAll(adConfig)
            }
        }

        if (adAssets.rewards.isNotEmpty()) {
            val rewarded = adManager.getRewarded().get() as AdPlacement
            val adConfig = rewarded.config
            if (adConfig.isEnabled()) {
                rewarded.sources.loadAll(adConfig)
            }
        }

        if (adAssets.appOpenAd.isNotEmpty()) {
            val openApp = adManager.getOpenApp().get() as AdPlacement
            val adConfig = openApp.config
            if (adConfig.isEnabled()) {
                openApp.sources.loadAll(adConfig)
            }
        }

        if (adAssets.banners.isNotEmpty()) {
            val banner = adManager.getBanner().get() as AdPlacement
            val adConfig = banner.config
            if (adConfig.isEnabled()) {
                banner.sources.loadAll(adConfig)
            }
        }

        // A non-empty detail list loads both the native ad controller and the native exit ad
        // controller.
        if (adAssets.nativeDetailInfos.isNotEmpty()) {
            (adManager.getNativeAd().get() as NativeExitController).load()
            (adManager.getNativeAdExit().get() as NativeExitController).load()
        }

        if (adAssets.nativeBanners.isNotEmpty()) {
            (adManager.getNativeAdBanner().get() as NativeExitController).load()
        }

        activity.bannerAdView?.attachAd(activity.adManagerProvider.get())

        // The lookup is skipped once the activity is finishing or destroyed; if moreMenus holds a
        // fragment of another type, nothing is reloaded.
        if (!activity.isDestroyed && !activity.isFinishing) {
            val fragmentContainer = activity.supportFragmentManager.findFragmentById(R.id.moreMenus)
            val fragment = if (fragmentContainer is MoreTabFragment) fragmentContainer else null
            fragment?.loadMenuItems()
        }

    }

}
