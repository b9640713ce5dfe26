package result

import androidx.activity.result.ActivityResultCallback

/**
 * Receives a permission request's answer (an ActivityResultCallback under the name the app uses).
 */
interface PermissionResultCallback<T> : ActivityResultCallback<T> {
    fun onPermissionResult(accepted: T)

    override fun onActivityResult(result: T) = onPermissionResult(result)
}
