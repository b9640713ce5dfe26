/*
 * One row of the list built by MoreTabFragment: a title, its string and icon ids, an optional
 * summary, a detail that starts null and a kind that starts as ITEM.
 */
package com.code.app.view.more;

public final class MoreItem {
    public final String title;
    public final int titleRes;
    public final int iconRes;
    public final String summary;
    public String detail;
    public DownloadItem kind;

    public MoreItem(String title, int titleRes, int iconRes, String summary) {
        this.title = title;
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.summary = summary;
        detail = null;
        kind = DownloadItem.ITEM;
    }
}
