// Stand-in for a shrunk ExoPlayer internal (ParsingLoadable.Parser) that app/util4/AppHelper.kt uses.
package loading;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;

public interface StreamParser {
    Object parse(Uri uri, InputStream stream) throws IOException;
}
