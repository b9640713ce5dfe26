package com.code.app.downloader.model;

import com.google.android.gms.internal.ads.dc1;

import zk.EnumEntries;

/**
 * Declaration order fixes ordinal() and values(). Each ASC constant sits directly before its DESC
 * counterpart.
 */
public enum SortOrder {
    TITLE_ASC,
    TITLE_DESC,
    CREATED_ASC,
    CREATED_DESC,
    SIZE_ASC,
    SIZE_DESC;

    private static final EnumEntries $ENTRIES = dc1.n(values());
}
