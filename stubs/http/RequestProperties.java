// Stand-in for a shrunk ExoPlayer internal (upstream.HttpDataSource.RequestProperties) that app/media/util/MediaUtils.java uses.
package http;

import java.util.HashMap;
import java.util.Map;

/** Request headers sent with every request; snapshot is a cached copy, cleared on change. */
public class RequestProperties {
    public Map<String, String> snapshot;
    public final Map<String, String> properties = new HashMap<>();

    public synchronized Map<String, String> getSnapshot() {
        if (snapshot == null) {
            snapshot = new HashMap<>(properties);
        }
        return snapshot;
    }
}
