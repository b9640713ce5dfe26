/*
 * Config callback that shows the force-update dialog instead of continuing startup when an update
 * is required. It does nothing once the activity is finishing or destroyed.
 */
package com.code.app.view.main

import com.code.domain.app.model.AppConfig

class ConfigLoadCallback(
    private val activity: MainActivity,
) : Function2<AppConfig?, Throwable?, Unit> {

    override fun invoke(config: AppConfig?, error: Throwable?) {
        if (activity.isDestroyed || activity.isFinishing) return
        // 2408270 is the version code of this build
        if (config != null && config.forceUpdateVersion > 2408270 && config.forceUpdate) {
            MainActivity.showForceUpdateDialog(activity)
        } else {
            activity.continueStartup()
        }
    }

}
