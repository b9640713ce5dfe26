/*
 * Handles an app config load result: a null config falls back to AppConfigHolder.defaultConfig,
 * and the error argument is never read.
 */
package com.code.app.view.main

import androidx.lifecycle.lifecycleScope
import com.code.app.utils.PromotionCheck
import com.code.data.utils.AppConfigHolder
import com.code.domain.app.model.AppConfig
import kotlinx.coroutines.launch

class AppConfigLoadCallback(private val mainActivity: MainActivity) : Function2<AppConfig?, Throwable?, Unit> {

    override fun invoke(config: AppConfig?, error: Throwable?) {
        val appConfig = config ?: AppConfigHolder.defaultConfig
        // PromotionCheck runs synchronously first; ad sources are set up afterwards in a coroutine
        // that is cancelled with the activity's lifecycle.
        PromotionCheck(mainActivity, appConfig).run()
        mainActivity.lifecycleScope.launch {
            AdSourcesSetupTask(mainActivity, appConfig).run()
        }
    }
}
