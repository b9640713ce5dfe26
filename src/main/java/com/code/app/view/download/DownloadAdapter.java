/*
 * Multi-type list adapter whose registered layouts depend on the mode passed at construction. Mode
 * 1 registers the two "more" screen rows under keys 0 and 1; any other mode registers the active
 * and completed download rows, each keyed by its own layout id.
 */
package com.code.app.view.download;

import adapter.MultiTypeAdapter;
import com.code.app.view.more.MoreItemType;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

public final class DownloadAdapter extends MultiTypeAdapter {
    public final int viewType;

    public DownloadAdapter(int viewType) {
        super();
        this.viewType = viewType;

        if (this.viewType == 1) {
            MoreItemType itemType = MoreItemType.ITEM;
            this.addViewType(0, R.layout.list_item_more);
            this.addViewType(1, R.layout.list_item_more_app);
        } else {
            // Here each key is the layout id itself, unlike the keys 0 and 1 used in mode 1.
            this.addViewType(R.layout.list_item_download, R.layout.list_item_download);
            this.addViewType(R.layout.list_item_download_completed, R.layout.list_item_download_completed);
        }

    }
}
