package utils

import android.content.Context
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle

/** True while the activity is at least resumed. */
fun FragmentActivity.hasLifecycleOwnerResumedState(): Boolean =
    lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

/** Shows the string resource as a toast. */
fun showToast(messageRes: Int, duration: Int, context: Context) =
    bindings.BindingAdapters.showToast(messageRes, duration, context)
