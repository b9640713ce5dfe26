/*
 * Dialog result callback: a false result asks the activity's ad manager to refresh its native exit
 * ad, and a true result does nothing.
 */
package com.code.app.view.main

import androidx.appcompat.app.AppCompatDialog

class AdDialogResultHandler(
    private val activity: MainActivity,
) : Function2<AppCompatDialog?, Boolean, Unit> {

    override fun invoke(dialog: AppCompatDialog?, result: Boolean) {
        if (!result) {
            val adManager = activity.adManagerProvider.get()
            adManager.refreshNativeAdExit()
        }
    }

}
