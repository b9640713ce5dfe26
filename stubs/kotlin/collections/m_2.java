// Stand-in for a shrunk Kotlin stdlib internal (CollectionsKt.removeAll(predicate)) that com/code/app/downloader/hls/HlsStatusListener.java uses.
package kotlin.collections;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public final class m_2 {
    private m_2() {
    }

    /** Removes every element the predicate answers true for; true when something was removed. */
    public static boolean l0(Iterable iterable, Function1 predicate) {
        boolean removed = false;
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            if (Boolean.TRUE.equals(predicate.invoke(iterator.next()))) {
                iterator.remove();
                removed = true;
            }
        }
        return removed;
    }
}
