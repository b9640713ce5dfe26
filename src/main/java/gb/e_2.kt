package gb

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability

/** The shrunk Play services availability check: d is the shared instance, f(context) its result code. */
object e_2 {
    @JvmField
    val d = Availability()

    class Availability {
        fun f(context: Context): Int = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)
    }
}
