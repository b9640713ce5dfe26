/*
 * Loads the app config and passes the result to AppConfigLoadCallback.
 */
package com.code.app.view.main

class AdConfigSetupCoroutine(private val mainActivity: MainActivity) {

    suspend operator fun invoke() {
        mainActivity.appConfigManager.get().load(onLoaded = AppConfigLoadCallback(mainActivity))
    }
}
