/*
 * Wraps the argument in a new CreativeType on each call.
 */
package app.ads

import android.content.Context

object ContextViewFactory : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        // Any argument that is not a Context, including null, makes the cast throw.
        return CreativeType(p1 as Context)
    }
}
