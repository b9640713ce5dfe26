package com.code.app.view.more;

/**
 * Kind of a More row: ITEM a plain row, APPS the other-apps row. The ordinal is the row's view type.
 */
public enum MoreItemType {
    ITEM,
    APPS
}
