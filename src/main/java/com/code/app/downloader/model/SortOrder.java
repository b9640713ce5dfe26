/*
 * Six sort orders: title, creation time and size, each ascending or descending; $ENTRIES wraps
 * values().
 */
package com.code.app.downloader.model;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SortOrder {
    TITLE_ASC,
    TITLE_DESC,
    CREATED_ASC,
    CREATED_DESC,
    SIZE_ASC,
    SIZE_DESC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
