/*
 * Config callback that always calls applyConfig first, even when the config is null. It then shows
 * the force-update dialog on top if one is required, and it does nothing once the activity is
 * finishing or destroyed.
 */
package com.code.app.view.main

import com.code.domain.app.model.AppConfig

class ConfigResultHandler(
    private val activity: MainActivity,
) : Function2<AppConfig?, Throwable?, Unit> {

    override fun invoke(config: AppConfig?, error: Throwable?) {
        if (activity.isDestroyed || activity.isFinishing) return
        activity.applyConfig()
        // 2408270 is the version code of this build
        if (config != null && config.forceUpdateVersion > 2408270 && config.forceUpdate) {
            MainActivity.showForceUpdateDialog(activity)
        }
    }

}
