/*
 * Wraps the given Context in a new CreativeType on every call.
 */
package app.ads

import android.content.Context

internal object ContextWrapperFactory : (Context) -> CreativeType {
    override fun invoke(it: Context) =
        CreativeType(it)
}
