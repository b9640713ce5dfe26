/*
 * Builds the ad component lists from the loaded AppConfig and, if ads are enabled, initializes and
 * loads each ad source named in the enabled list. Each list falls back to the default AppConfig
 * value when the loaded value is null, and is passed through MainActivity.filterSources. The
 * resulting ComponentRuntime becomes the manager's defaults, which AdSourcesSetupTask reads
 * afterwards.
 */
package com.code.app.view.main

import ads.AppAdManager
import com.quatera.lib.AdConfig
import com.quatera.lib.ComponentRuntime
import com.code.domain.app.model.AppConfig
import kotlinx.coroutines.launch

class AdSourceConfigLoader(
    private val activity: MainActivity,
    private val cfg: AppConfig,
) {

    fun load() {

        val default = AppConfig()

        val adManager = activity.adManagerProvider.get()

        val components = ComponentRuntime(
            MainActivity.filterSources(activity, cfg.enabledAdSources ?: default.enabledAdSources),
            MainActivity.filterSources(activity, cfg.bannerAdSources ?: default.bannerAdSources),
            MainActivity.filterSources(activity, cfg.fullscreenAdSources ?: default.fullscreenAdSources),
            MainActivity.filterSources(activity, cfg.nativeDetailsAdSources ?: default.nativeDetailsAdSources),
            MainActivity.filterSources(activity, cfg.nativeBannerAdSources ?: default.nativeBannerAdSources),
            MainActivity.filterSources(activity, cfg.rewardedAdSources ?: default.rewardedAdSources),
            MainActivity.filterSources(activity, cfg.appOpenAdSources ?: default.appOpenAdSources),
        )

        if ((adManager.getAdConfig().get() as AdConfig).isEnabled()) {
            adManager.defaults = components
            // Initialize and load every ad source that is enabled in the config
            for (source in adManager.getSources()) {
                // Sources not named in the enabled list are skipped and keep their current state.
                if (components.adSources.contains(source.sourceName)) {
                    val adConfig = adManager.getAdConfig().get() as AdConfig
                    val adAssetMap = (adManager as AppAdManager).assetStore.getAll()
                    source.adSession = adManager
                    // A failure in one source is caught here, so the remaining sources still get
                    // their turn.
                    try {
                        if (adConfig.isEnabled() && components.adSources.contains(source.sourceName)) {
                            try {
                                // Initialize runs only while a source is not marked ready; a ready
                                // source only reloads its ads.
                                if (!source.ready) {
                                    source.initialize(activity, adAssetMap)
                                }
                                source.loadAds(activity, components, adAssetMap, adManager)
                            } catch (e: Throwable) {
                            }
                            source.ready = true
                        }
                    } catch (e: Throwable) {
                    }
                }
            }
            // Set after the loop, so isInited becomes true only once every source has been tried,
            // and onAdSourcesInitialized is then launched in the manager's scope.
            adManager.isInited = true
            adManager.scope.launch {
                adManager.onAdSourcesInitialized()
            }
        }

    }

}
