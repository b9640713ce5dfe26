package com.code.app.view.more;

/**
 * Kind of a More row: ITEM a plain row, APPS the other-apps row. The ordinal is the row's view
 * type (the same order as MoreItemType).
 */
public enum DownloadItem {
    ITEM,
    APPS
}
