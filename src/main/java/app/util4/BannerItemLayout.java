/*
 * Pairs a layout resource with the viewType the banner adapter uses to pick a holder; the
 * no-argument form gives the video layout with type 1.
 */
package app.util4;

import com.videoreddit.redditdownloader.downloadredditvideo.R;

import bannerlayout.ItemLayout;

public final class BannerItemLayout implements ItemLayout {
    public final int layoutRes;
    public int viewType;

    public BannerItemLayout(int layoutRes, int viewType) {
        this.viewType = viewType;
        this.layoutRes = layoutRes;
    }

    public BannerItemLayout() {
        this(R.layout.list_item_banner_video, 1);
        this.viewType = 1;
    }

}
