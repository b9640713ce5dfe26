package com.code.app.safhelper

import android.app.UiModeManager
import android.content.Context
import android.content.res.Configuration
import android.os.Environment

object SafHelperProvider {

    @JvmStatic
    fun isTelevision(context: Context): Boolean {
        val uiModeManager = context.applicationContext.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager
        return uiModeManager.currentModeType == Configuration.UI_MODE_TYPE_TELEVISION
    }

    @JvmField
    var helper: StorageAccessProxy? = null

    /**
     * Synchronized, so concurrent first calls create only one helper. Later calls ignore their
     * context and reuse it.
     */
    @Synchronized
    fun getHelper(context: Context): StorageOperations {
        if (helper == null) {
            // The application context is kept so the helper does not hold an activity.
            val helperProxy = StorageAccessProxy(context.applicationContext)
            helperProxy.initWithPath(context, Environment.getExternalStorageDirectory().absolutePath)
            helper = helperProxy
        }

        return helper!!
    }

    @JvmField
    val pendingItems: ArrayList<Any> = arrayListOf()
}
