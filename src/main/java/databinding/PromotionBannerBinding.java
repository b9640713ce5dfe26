/*
 * View binding for layout_promotion_banner. inflate builds the layout with no parent, looks up the
 * bannerView child and wraps both views, failing at once if the child is missing. getRoot returns
 * the frame so the caller can attach it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.code.app.easybanner.view.BannerViewPager;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

/**
 * View binding of layout_promotion_banner: the banner pager inside its frame.
 */
public final class PromotionBannerBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final BannerViewPager bannerView;

    private PromotionBannerBinding(FrameLayout rootView, BannerViewPager bannerView) {
        this.rootView = rootView;
        this.bannerView = bannerView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static PromotionBannerBinding inflate(LayoutInflater inflater) {
        // The layout is inflated without a parent, so the caller must attach getRoot() itself. The
        // root is cast to FrameLayout below, so the layout's root must be one.
        View root = inflater.inflate(R.layout.layout_promotion_banner, null, false);
        BannerViewPager bannerView = ViewBindings.findChildViewById(root, R.id.bannerView);
        // A layout without bannerView throws here, naming the resource, instead of returning a
        // binding with a null field.
        if (bannerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.bannerView));
        }
        return new PromotionBannerBinding((FrameLayout) root, bannerView);
    }
}
