// Stand-in for a shrunk Glide internal that app/network/TaggedHolder.java uses.
package fetch;

import com.bumptech.glide.load.DataSource;

/** A disk cache strategy: a(source) tells whether data from source is cached. */
public abstract class CacheStrategy {
    public abstract boolean a(DataSource dataSource);
}
