// Stand-in for a shrunk Glide internal that app/network/TaggedHolder.java uses.
package com.bumptech.glide.load.data;

/** A data fetcher's callback (DataCallback): h(data) ready, f(e) failed. */
public interface d_2 {
    void h(Object data);

    void f(Exception e);
}
