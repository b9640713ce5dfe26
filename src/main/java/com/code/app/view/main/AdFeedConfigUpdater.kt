/*
 * When the ad manager's canShow(false) check passes, copies six default-config values onto the ad
 * settings object. It then starts AdConfigSetupCoroutine in the activity's lifecycle scope, which
 * loads the app config and continues in AppConfigLoadCallback.
 */
package com.code.app.view.main

import com.quatera.lib.AdConfig
import androidx.lifecycle.lifecycleScope
import com.code.data.utils.AppConfigHolder
import kotlinx.coroutines.launch

class AdFeedConfigUpdater(private val mainActivity: MainActivity) : Function0<Unit> {

    override fun invoke() {
        if (mainActivity.adManager.get().canShow(false)) {
            // The cast throws ClassCastException if adSettings holds anything other than an
            // AdConfig.
            val settings = mainActivity.adManager.get().adSettings.get() as AdConfig
            val defaultConfig = AppConfigHolder.defaultConfig
            settings.hasLoaded = defaultConfig.adFeedBigMedia
            settings.weight = defaultConfig.adFeedFirstItem
            settings.retryLimit = defaultConfig.adFeedRotateNumber
            settings.isLoading = defaultConfig.adCollapsibleBanner
            settings.isShowing = defaultConfig.adCollapsibleSessionManaged
            settings.timeoutMillis = defaultConfig.adCollapsibleSessionManagedTimeout
            mainActivity.lifecycleScope.launch {
                AdConfigSetupCoroutine(mainActivity).invoke()
            }
        }
    }
}
