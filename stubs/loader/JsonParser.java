// Stand-in for a shrunk Glide internal that app/network/TaggedHolder.java uses.
package loader;

import java.io.IOException;

/** Glide's orientation reader: l(parser) runs the parser over the held data. */
public interface JsonParser {
    int l(HeaderParser parser) throws IOException;
}
