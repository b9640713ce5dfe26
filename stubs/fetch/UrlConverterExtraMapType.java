// Stand-in for a shrunk Glide internal that app/network/TaggedHolder.java uses.
package fetch;

import model.LoadData;

/** The source generator: b helper, c callback, f data to cache, g current load, h original key. */
public class UrlConverterExtraMapType {
    public DecodeHelper b;
    public FetchCallback c;
    public Object f;
    public LoadData g;
    public SourceKey h;
}
