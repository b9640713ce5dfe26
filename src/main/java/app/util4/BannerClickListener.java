/*
 * Routes a click on a banner page to the promotion click listener held by that page's view holder.
 * The holder, position, item and clicked view are captured when the holder binds. viewType then
 * picks the holder and view types they are cast to, and the listener receives the position, item
 * and view.
 */
package app.util4;

import android.view.View;
import android.widget.ImageView;

import com.code.app.easybanner.view.BannerPlayerView;
import com.code.app.utils.PromotionBannerClickListener;

import app.media.util.ImageRequest;

import checks.Preconditions;

public final class BannerClickListener implements View.OnClickListener {

    /**
     * 0 means an ImageViewHolder with an ImageView. Any other value, such as the 1 the video
     * holder passes, means a VideoViewHolder with a BannerPlayerView.
     */
    public final int viewType;
    public final BannerViewHolder holder;
    public final int position;
    public final ImageRequest item;
    public final View view;

    public BannerClickListener(BannerViewHolder holder, int position, ImageRequest item, View view, int viewType) {
        this.viewType = viewType;
        this.holder = holder;
        this.position = position;
        this.item = item;
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        int viewType = this.viewType;
        int position = this.position;
        ImageRequest item = this.item;
        View currentView = this.view;
        BannerViewHolder holder = this.holder;

        switch (viewType) {
            case 0: {
                ImageViewHolder self = (ImageViewHolder) holder;
                ImageView currentView2 = (ImageView) currentView;

                Preconditions.checkParameterNotNull(self, "this$0");
                Preconditions.checkParameterNotNull(item, "$item");
                Preconditions.checkParameterNotNull(currentView2, "$this_apply");

                // The listener is read from the holder at click time, so after destroyItem has set
                // it to null a late click does nothing.
                PromotionBannerClickListener listener = self.listener;
                if (listener != null) {
                    listener.openBannerLink(position, item, currentView2);
                }
                break;
            }
            default: {
                VideoViewHolder self = (VideoViewHolder) holder;
                BannerPlayerView currentView2 = (BannerPlayerView) currentView;

                Preconditions.checkParameterNotNull(self, "this$0");
                Preconditions.checkParameterNotNull(item, "$item");
                Preconditions.checkParameterNotNull(currentView2, "$this_apply");

                PromotionBannerClickListener listener = self.listener;
                if (listener != null) {
                    listener.openBannerLink(position, item, currentView2);
                }
                break;
            }
        }
    }
}
