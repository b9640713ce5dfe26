// Stand-in for a shrunk Glide internal that app/network/TaggedHolder.java uses.
package fetch;

/** The decode helper's disk cache strategy (field p), as fetch.UrlConverterExtraMapType reads it. */
public class DecodeHelper {
    public CacheStrategy p;
}
