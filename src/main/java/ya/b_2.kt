package ya

import android.content.Context
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.CastSession
import com.google.android.gms.cast.framework.SessionManager

/** The shrunk CastContext accessors: d(context) the shared context, b() its session manager, c() the current cast session. */
object b_2 {
    fun d(context: Context): CastContext = CastContext.getSharedInstance(context)
}

fun CastContext.b(): SessionManager = sessionManager

fun SessionManager.c(): CastSession? = currentCastSession
