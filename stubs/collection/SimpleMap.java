// Stand-in for a shrunk androidx-collection internal that com/quatera/lib/ComponentRuntime.java uses.
package collection;

import androidx.collection.SimpleArrayMap;

/** SimpleArrayMap. */
public class SimpleMap extends SimpleArrayMap {
    public SimpleMap() {
    }
}
