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

    /**
     * The root folders of the shared and removable storage volumes, e.g. "/storage/emulated/0"
     * and "/storage/1234-ABCD", found from this app's external cache folders.
     */
    @JvmStatic
    fun externalStorageRoots(context: Context): List<String> {
        val suffix = "/Android/data/" + context.packageName
        return context.externalCacheDirs.filterNotNull().mapNotNull { dir ->
            val path = dir.absolutePath
            if (path.contains(suffix)) path.substringBefore(suffix) else null
        }
    }

    /** The provider itself, for Java callers (SafHelperProvider.instance). */
    @JvmField
    val instance: SafHelperProvider = this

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

    /**
     * The persisted tree grant that holds path, or null when no grant covers it.
     */
    @JvmStatic
    fun getStorageFile(context: Context, path: String): SafRequest? {
        val request = SafRequest(10001, context.applicationContext, path)
        return if (request.permission != null) request else null
    }

    @JvmField
    val pendingItems: ArrayList<Any> = arrayListOf()
}
