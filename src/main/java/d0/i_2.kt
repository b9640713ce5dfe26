/*
 * Wraps ContextCompat's drawable lookup and a receiver registration that passes export flags only
 * where the platform accepts them.
 */
package d0

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.drawable.Drawable
import android.os.Build
import androidx.core.content.ContextCompat

/** The shrunk ContextCompat: drawable lookup and receiver registration with export flags (4 = not exported). */
object i_2 {
    fun getDrawable(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    /**
     * On API 33 and above the flags are passed through; on older versions the two-argument call is
     * used and the flags are dropped.
     */
    fun registerReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int): Intent? =
        if (Build.VERSION.SDK_INT >= 33) context.registerReceiver(receiver, filter, flags)
        else context.registerReceiver(receiver, filter)
}
