/*
 * Base for banner pages: holds the page view and click listener, and defines bind, recycle and
 * setPrimary for the adapter to call.
 */
package app.util4;

import android.view.View;

import com.code.app.utils.PromotionBannerClickListener;

public abstract class BannerViewHolder {
    public View itemView;

    public PromotionBannerClickListener listener;

    public BannerViewHolder(View itemView) {
        this.itemView = itemView;
    }

    public abstract void bind(int position, Object item);

    public abstract void recycle();

    public abstract void setPrimary(boolean primary);
}
