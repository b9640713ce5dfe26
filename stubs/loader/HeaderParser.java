// Stand-in for a shrunk Glide internal that app/network/TaggedHolder.java uses.
package loader;

import arrays.ArrayPool;
import java.io.IOException;
import java.nio.ByteBuffer;

/** An image header parser: d(buffer, pool) answers the orientation. */
public interface HeaderParser {
    int d(ByteBuffer buffer, ArrayPool pool) throws IOException;
}
