// Stand-in for a shrunk androidx.collection (SimpleArrayMap) internal that app/support/MultiActionHelper.java uses.
package app.collections;

/**
 * Unlike SimpleArrayMap, it has no put, so it always stays empty.
 */
public class IndexedMap {
    public int size;
    private final java.util.ArrayList<Object> keys = new java.util.ArrayList<>();
    private final java.util.ArrayList<Object> values = new java.util.ArrayList<>();

    public Object valueAt(int index) {
        return values.get(index);
    }

    public Object getOrDefault(Object key, Object defaultValue) {
        int index = keys.indexOf(key);
        return index >= 0 ? values.get(index) : defaultValue;
    }

    public void clear() {
        keys.clear();
        values.clear();
        size = 0;
    }
}
