package com.code.app.view.main

import android.content.DialogInterface

class AdDialogResultHandler(
    private val activity: MainActivity,
) : Function2<DialogInterface, Boolean, Unit> {

    override fun invoke(dialog: DialogInterface, result: Boolean) {
        // Only a false result refreshes the exit native ad. A true result does nothing.
        if (!result) {
            val adManager = activity.adManagerProvider.get()
            adManager.refreshNativeAdExit()
        }
    }

}
