/*
 * Shows a native ad using the default config's ad seed, unless the boolean argument is true or the
 * first ad source already reports ready.
 */
package com.code.app.view.download

import androidx.fragment.app.FragmentActivity
import com.code.data.utils.AppConfigHolder

internal class ShowAdAction(
    private val controller: DownloadController,
    private val activity: FragmentActivity
) : (Any?) -> Unit {
    override fun invoke(arg1: Any?) {
        if (arg1 as Boolean || controller.adManager.get().sources.firstOrNull()?.ready == true) {
            return
        }
        controller.adManager.get().showNativeAd(AppConfigHolder.defaultConfig.adSeed, activity)
    }
}
