package com.code.app.safhelper

import android.content.Context
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.CoroutineScope

/** The kind of device the app runs on. */
object DeviceInfo {
    @JvmStatic
    fun isTelevision(context: Context): Boolean = SafHelperProvider.isTelevision(context)
}

/** The shared-storage write permission: 0 (PERMISSION_GRANTED) when held. */
object StoragePermissionChecker {
    @JvmStatic
    fun check(context: Context): Int = ContextHelper.checkWriteStoragePermission(context)
}

/**
 * Checks (and asks for) storage access for operations; fromActivityResult marks a return from an
 * earlier request.
 */
class StoragePermissionCoroutine(
    private val operations: SafFileOperations,
    private val fromActivityResult: Boolean,
    private val activity: FragmentActivity,
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        operations.checkStoragePermission(activity, fromActivityResult)
    }
}
