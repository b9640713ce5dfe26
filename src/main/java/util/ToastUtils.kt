package util

import android.content.Context
import bindings.BindingAdapters

/**
 * Toast helpers of the Kotlin screens (the work is done by bindings.BindingAdapters).
 */
object ToastUtils {
    @JvmStatic
    fun showToast(messageRes: Int, duration: Int, context: Context) = BindingAdapters.showToast(messageRes, duration, context)

    @JvmStatic
    fun showMessage(context: Context, message: CharSequence) = BindingAdapters.showMessage(context, message)
}
