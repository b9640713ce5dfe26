// Stand-in for a shrunk library internal (a query runner) that app/query/QueryHelper.kt uses.
package app.query;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Runs a query and hands the cursor (or null) to cursorCallback. */
public interface QueryTarget {
    void query(String uri, String[] columns, String selection, String[] selectionArgs, String groupBy,
            String having, String orderBy, String limit, Function1<Object, Unit> cursorCallback);
}
