// Stand-in for a shrunk Glide internal that app/network/TaggedHolder.java uses.
package com.bumptech.glide.load.data;

import com.bumptech.glide.load.DataSource;

/** A data fetcher: c() answers where its data comes from. */
public interface e_2 {
    DataSource c();
}
