package common

import android.content.Context
import androidx.fragment.app.FragmentActivity
import bindings.BindingAdapters
import com.code.app.safhelper.StorageOperations

/** Shows the error message resource as a toast. */
fun error(messageRes: Int, duration: Int, context: Context) =
    BindingAdapters.showToast(messageRes, duration, context)

/** Asks for storage access at the default location; the chosen folder goes to callback. */
fun StorageOperations.requestStorage(activity: FragmentActivity, flag: Boolean, callback: (String) -> Unit) =
    requestStorage(activity, null, null, flag, callback)
