package com.code.app.view.download;

/**
 * The key the downloads list is sorted by; MODIFIED is the time a download was added.
 */
public enum SortField {
    NAME,
    MODIFIED,
    SIZE
}
