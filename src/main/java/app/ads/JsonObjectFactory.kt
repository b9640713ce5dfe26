/*
 * Parses a String argument into a JSONObject; malformed text makes the constructor throw
 * JSONException.
 */
package app.ads

import org.json.JSONObject

object JsonObjectFactory : (Any?) -> Any {
    override fun invoke(p1: Any?): Any {
        return JSONObject(p1 as String)
    }
}
