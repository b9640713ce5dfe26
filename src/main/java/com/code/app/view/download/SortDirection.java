package com.code.app.view.download;

/**
 * The direction of the downloads list's sort.
 */
public enum SortDirection {
    ASC,
    DESC
}
