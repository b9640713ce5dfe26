/*
 * Maps a Uri argument to an ACTION_VIEW Intent; any non-Uri argument throws ClassCastException.
 */
package app.browser

import android.content.Intent
import android.net.Uri

internal object ViewIntentFromUri3 : (Any) -> Any {
    override fun invoke(arg: Any): Any {
        val uri = arg as Uri
        return Intent(Intent.ACTION_VIEW, uri)
    }
}
