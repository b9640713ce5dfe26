/*
 * Reports through invokeCallbacks whether the receiver's requestPath is writable, or asks for
 * access. A tree grant is looked up on the IO dispatcher and cached in request. Without one, the
 * runtime write permission is checked on Android M and up, and any other case counts as granted.
 */
package com.code.app.safhelper

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.fragment.app.FragmentActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import com.code.app.safhelper.SafRequest

internal suspend fun SafFileOperations.checkStoragePermission(activity: FragmentActivity, fromActivityResult: Boolean) {
    val hasStorageAccess = withContext(Dispatchers.IO) {
        if (request == null) {
            request = SafRequest.createRequest(activity.applicationContext, requestPath)
        }
        request != null
    }

    if (hasStorageAccess) {
        val request = request
        if (request != null && request.hasWritePermission()) {
            invokeCallbacks(true)
        } else if (fromActivityResult) {
            invokeCallbacks(false)
        } else {
            requestPermission(activity, requestPath)
        }

    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
        && ContextHelper.checkWriteStoragePermission(activity) != PackageManager.PERMISSION_GRANTED
    ) {
        // After an activity result, no new prompt is made and the refusal is reported instead.
        if (fromActivityResult) {
            invokeCallbacks(false)
        } else {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                3930)
        }

    } else {
        invokeCallbacks(true)
    }
}
