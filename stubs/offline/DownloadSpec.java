// Stand-in for a shrunk ExoPlayer internal that com/quatera/lib/ComponentRuntime.java uses.
package offline;

import android.net.Uri;

import java.util.List;

/** DownloadRequest. */
public class DownloadSpec {
    public final String id;
    public final Uri uri;
    public final String mimeType;
    public final List streamKeys;
    public final byte[] keySetId;
    public final String customCacheKey;
    public final byte[] data;

    public DownloadSpec(String id, Uri uri, String mimeType, List streamKeys, byte[] keySetId, String customCacheKey, byte[] data) {
        this.id = id;
        this.uri = uri;
        this.mimeType = mimeType;
        // The list is stored as given. ExoPlayer's DownloadRequest keeps a sorted, unmodifiable
        // copy of it.
        this.streamKeys = streamKeys;
        this.keySetId = keySetId;
        this.customCacheKey = customCacheKey;
        this.data = data;
    }
}
