// Stand-in for a shrunk kotlin-stdlib internal (EmptyList) that com/quatera/lib/AdManager.java, app/util3/MiscUtils.kt and app/ads/OmImpressionTracker.java use.
package kotlin.collections;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

/** The empty, read-only list; b is its one instance. */
public final class q_2 extends AbstractList<Object> implements RandomAccess, Serializable {
    public static final q_2 b = new q_2();

    private q_2() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
    }

    @Override
    public int size() {
        return 0;
    }
}
