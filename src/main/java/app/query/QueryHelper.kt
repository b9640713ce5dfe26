/*
 * Passes a query straight through to a QueryTarget, so callers can leave out every optional
 * clause.
 */
package app.query

internal object QueryHelper {

    fun query(
        callback: QueryTarget,
        uri: String,
        columns: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null,
        cursorCallback: (Any?) -> Unit
    ) {
        // All arguments are forwarded unchanged and in the same order, with omitted ones arriving
        // as null.
        callback.query(uri, columns, selection, selectionArgs, groupBy, having, orderBy, limit, cursorCallback)
    }
}
