// Stand-in for a shrunk Glide (LruCache) internal that app/network/TaggedHolder.java uses.
package util;

import java.util.LinkedHashMap;
import java.util.Map;

/** An LRU cache of at most maxSize entries: a(key) get, d(key, value) put. */
public class BoundedCache {
    private final long maxSize;
    private final LinkedHashMap<Object, Object> map = new LinkedHashMap<Object, Object>(100, 0.75f, true) {
        @Override
        protected boolean removeEldestEntry(Map.Entry<Object, Object> eldest) {
            return size() > BoundedCache.this.maxSize;
        }
    };

    public BoundedCache(long maxSize) {
        this.maxSize = maxSize;
    }

    public synchronized Object a(Object key) {
        return map.get(key);
    }

    public synchronized Object d(Object key, Object value) {
        return map.put(key, value);
    }
}
