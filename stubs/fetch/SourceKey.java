// Stand-in for a shrunk Glide internal that app/network/TaggedHolder.java uses.
package fetch;

/** A data cache key (DataCacheKey). */
public class SourceKey {
}
