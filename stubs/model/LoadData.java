// Stand-in for a shrunk Glide internal that app/network/TaggedHolder.java uses.
package model;

import com.bumptech.glide.load.data.e_2;

import loader.CacheKey;

/** A model loader's LoadData: a source key, c fetcher. */
public class LoadData {
    public final CacheKey a;
    public final e_2 c;

    public LoadData(CacheKey a, e_2 c) {
        this.a = a;
        this.c = c;
    }
}
