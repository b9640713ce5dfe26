/*
 * Immutable value pairing a banner view with its width and height, whose equality, hash and text
 * form all use those three fields.
 */
package app.ads;

import android.view.ViewGroup;

import checks.Preconditions;

/**
 * Contains the banner view with its width and height.
 */
public final class AdUnitBannerData {

    public final ViewGroup bannerView;
    public final int bannerWidth;
    public final int bannerHeight;

    public AdUnitBannerData(ViewGroup bannerView, int bannerWidth, int bannerHeight) {
        this.bannerView = bannerView;
        this.bannerWidth = bannerWidth;
        this.bannerHeight = bannerHeight;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AdUnitBannerData)) {
            return false;
        }
        AdUnitBannerData that = (AdUnitBannerData) other;
        // The view is compared through Preconditions.areEqual, while width and height are compared
        // as plain ints.
        if (!Preconditions.areEqual(this.bannerView, that.bannerView)) {
            return false;
        }
        if (this.bannerWidth != that.bannerWidth) {
            return false;
        }
        if (this.bannerHeight != that.bannerHeight) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 0;
        // bannerView is dereferenced directly, so a null view makes hashCode throw
        // NullPointerException. With view hash h, width 320 and height 50 the result is 961h +
        // 9970.
        result = 31 * result + this.bannerView.hashCode();
        result = 31 * result + this.bannerWidth;
        result = 31 * result + this.bannerHeight;
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AdUnitBannerData(bannerView=");
        sb.append(this.bannerView);
        sb.append(", bannerWidth=");
        sb.append(this.bannerWidth);
        sb.append(", bannerHeight=");
        sb.append(this.bannerHeight);
        sb.append(')');
        return sb.toString();
    }
}
