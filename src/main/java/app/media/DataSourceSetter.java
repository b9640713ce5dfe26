/*
 * Points a MediaExtractor or MediaMetadataRetriever at a source passed as an untyped object; each
 * implementation decides which object type it accepts.
 */
package app.media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface DataSourceSetter {
    void setExtractorSource( MediaExtractor mediaExtractor,  Object obj) throws IOException;

    void setRetrieverSource( MediaMetadataRetriever mediaMetadataRetriever,  Object obj);
}
