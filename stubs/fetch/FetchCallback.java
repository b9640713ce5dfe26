// Stand-in for a shrunk Glide internal that app/network/TaggedHolder.java uses.
package fetch;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.data.e_2;

import loader.CacheKey;

/** The source generator's callback (FetcherReadyCallback). */
public interface FetchCallback {
    void b(SourceKey key, Exception e, e_2 fetcher, DataSource dataSource);

    void c();

    void d(CacheKey key, Object data, e_2 fetcher, DataSource dataSource, SourceKey attemptedKey);
}
