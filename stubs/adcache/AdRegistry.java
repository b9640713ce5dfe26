// Stand-in for a shrunk ads SDK (loaded-ad cache) internal that app/download2/DownloadAdapter.kt uses.
package adcache;

import java.util.HashMap;
import java.util.Map;

public class AdRegistry {
    public final Map<Object, Object> ads = new HashMap<>();
}
