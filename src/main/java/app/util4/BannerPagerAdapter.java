/*
 * Pager adapter that builds one banner page per ImageRequest in items, picking an image or video
 * view holder from the layout the RendererRegistry holds for the item's media type. Live holders
 * are kept by position in holders, so setPrimaryItem can tell each one whether it is the current
 * page. destroyItem removes the view, clears the listener and recycles the holder. The listener
 * field must be set before pages are instantiated, because each holder copies it only when built.
 */
package app.util4;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import bannerlayout.ItemLayout;
import app.media.util.ImageRequest;
import app.media.util.MediaType;

import checks.Preconditions;

import com.code.app.utils.PromotionBannerClickListener;
import com.code.app.utils.RendererRegistry;

import pager.BasePagerAdapter;

import java.util.ArrayList;
import java.util.HashMap;

public final class BannerPagerAdapter extends BasePagerAdapter {
    public final RendererRegistry dataSource;
    public final LayoutInflater inflater;
    /**
     * Fixed at 1, so each page fills the full pager width.
     */
    public final float pageWidth;

    public final SparseArray<BannerViewHolder> holders;
    public final ArrayList<ImageRequest> items;
    /**
     * -1 means no page has been made primary yet.
     */
    public int primaryPosition;

    public PromotionBannerClickListener listener;

    public BannerPagerAdapter(Context context, RendererRegistry dataSource) {
        Preconditions.checkParameterNotNull(context, "context");
        this.dataSource = dataSource;
        this.inflater = LayoutInflater.from(context);
        this.pageWidth = 1f;
        this.holders = new SparseArray<>();
        this.items = new ArrayList<>();
        this.primaryPosition = -1;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object item) {
        Preconditions.checkParameterNotNull(container, "container");
        Preconditions.checkParameterNotNull(item, "object");

        // Dropping the entry first keeps setPrimaryItem from reaching a holder whose view has been
        // removed.
        holders.remove(position);
        BannerViewHolder viewHolder = item instanceof BannerViewHolder ? (BannerViewHolder) item : null;
        if (viewHolder != null) {
            container.removeView(viewHolder.itemView);
            viewHolder.itemView = null;

            viewHolder.listener = null;
            viewHolder.recycle();
        }
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final void finishUpdate(Object object) {
        Preconditions.checkParameterNotNull(object, "object");
    }

    @Override
    public final float getPageWidth() {
        return pageWidth;
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        Preconditions.checkParameterNotNull(container, "container");

        // create a view holder
        ImageRequest item = items.get(position);
        RendererRegistry dataSource = this.dataSource;
        HashMap layouts = dataSource.layouts;
        MediaType mediaType = item.requestType;
        // An unregistered media type falls back to the IMAGE layout; if that is missing too, the
        // page cannot be built and an IllegalArgumentException is thrown.
        ItemLayout itemLayout = (ItemLayout) layouts.get(mediaType);
        if (itemLayout == null) {
            itemLayout = (ItemLayout) layouts.get(MediaType.IMAGE);
        }
        if (itemLayout == null) {
            throw new IllegalArgumentException("Media type is not supported " + mediaType);
        }
        LayoutInflater inflater = this.inflater;
        Preconditions.checkValueNotNull(inflater, "inflater");
        // Registered layouts must be BannerItemLayout instances; viewType 0 yields an
        // ImageViewHolder and any other value a VideoViewHolder.
        BannerItemLayout bannerLayout = (BannerItemLayout) itemLayout;
        BannerViewHolder viewHolder;
        switch (bannerLayout.viewType) {
            case 0: {
                View view = inflater.inflate(bannerLayout.layoutRes, container, false);
                viewHolder = new ImageViewHolder(view);
                break;
            }
            default: {
                View view = inflater.inflate(bannerLayout.layoutRes, container, false);
                Preconditions.checkValueNotNull(view, "inflate(...)");
                viewHolder = new VideoViewHolder(view);
                break;
            }
        }

        viewHolder.listener = listener;

        viewHolder.bind(position, item);
        container.addView(viewHolder.itemView, 0);
        holders.put(position, viewHolder);
        // setPrimaryItem only reaches holders already in holders, so a page built after its
        // position became primary, for instance after restoreState, is marked here instead.
        if (position == primaryPosition) {
            viewHolder.setPrimary(true);
        }

        return viewHolder;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        Preconditions.checkParameterNotNull(view, "view");
        Preconditions.checkParameterNotNull(object, "object");
        BannerViewHolder viewHolder = object instanceof BannerViewHolder ? (BannerViewHolder) object : null;
        // Only the itemView of a BannerViewHolder matches; any other object, or a destroyed holder
        // whose itemView is null, never matches, since view is non-null.
        return view == (viewHolder != null ? viewHolder.itemView : null);
    }

    @Override
    public final void restoreState(Parcelable parcelable, ClassLoader loader) {
        if (parcelable != null) {
            if (parcelable instanceof Bundle) {
                Bundle bundle = (Bundle) parcelable;
                bundle.setClassLoader(loader);
                // Only the primary position survives a save and restore, and a missing key gives
                // -1. After a restore, the page built at that position is marked primary when instantiated.
                this.primaryPosition = bundle.getInt("primary_position", -1);
            }
        }
    }

    @Override
    public final Bundle saveState() {
        Bundle bundle = new Bundle();
        bundle.putInt("primary_position", this.primaryPosition);
        return bundle;
    }

    @Override
    public final void setPrimaryItem(ViewGroup container, int position, Object object) {
        Preconditions.checkParameterNotNull(container, "container");
        Preconditions.checkParameterNotNull(object, "object");

        // Repeated calls for the same page do nothing. On a change every live holder is told, e.g.
        // moving from 2 to 3 sets holder 2 to false and holder 3 to true.
        if (position != primaryPosition) {
            primaryPosition = position;
            SparseArray<BannerViewHolder> holders = this.holders;
            int size = holders.size();
            for (int i = 0; i < size; i++) {
                int key = holders.keyAt(i);
                BannerViewHolder viewHolder = holders.valueAt(i);
                viewHolder.setPrimary(key == position);
            }
        }
    }
}
