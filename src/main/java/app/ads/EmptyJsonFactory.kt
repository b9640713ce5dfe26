/*
 * Each call returns a new, empty org.json JSONObject.
 */
package app.ads

import org.json.JSONObject

internal object EmptyJsonFactory : () -> Any? {
    override fun invoke() = JSONObject()
}
