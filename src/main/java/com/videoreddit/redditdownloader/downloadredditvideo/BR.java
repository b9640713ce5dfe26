package com.videoreddit.redditdownloader.downloadredditvideo;

/**
 * Ids of the data-binding variables (what the data-binding compiler generates): 0 stands for all.
 */
public final class BR {
    public static final int _all = 0;
    public static final int downloadItem = 1;

    private BR() {
    }
}
