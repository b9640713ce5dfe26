package d0

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat

/** The shrunk ContextCompat drawable lookup. */
object i_2 {
    fun getDrawable(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    /** The shrunk ContextCompat.registerReceiver: flags 2 exported, 4 not exported (API 33+). */
    fun registerReceiver(context: Any?, receiver: BroadcastReceiver, filter: IntentFilter, flags: Int) {
        val ctx = context as Context
        if (Build.VERSION.SDK_INT >= 33) {
            ctx.registerReceiver(receiver, filter, flags)
        } else {
            ctx.registerReceiver(receiver, filter)
        }
    }
}
