// Stand-in for a shrunk ExoPlayer internal (upstream.ParsingLoadable.Parser) that app/media/util/MediaUtils.java uses.
package datasource;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

/** Parses a loaded response. */
public interface ResponseParser {
    Object parse(Uri uri, InputStream inputStream) throws IOException;
}
