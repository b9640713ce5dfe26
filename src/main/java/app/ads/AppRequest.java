/*
 * Holds the state of one ad request: a fixed id and location, plus a bid response, banner data, ad
 * unit and two tracking flags that stay mutable after construction. The constructor starts the
 * banner data and ad unit as null and both flags as false, so callers fill them in later.
 * toString, equals and hashCode all cover every field. Two requests are therefore equal only when
 * all seven fields match. Because five of those fields are mutable, a request's hash can change
 * while it is stored in a hash-based collection.
 */
package app.ads;

import checks.Preconditions;

public final class AppRequest {

    public final int id;

    public final String location;
    public String bidResponse;
    public AdUnitBannerData bannerData;
    public AdUnit adUnit;
    public boolean isTrackedCache;
    public boolean isTrackedShow;

    public AppRequest(int id, String location, String bidResponse) {
        this.id = id;
        this.location = location;
        this.bidResponse = bidResponse;
        this.bannerData = null;
        this.adUnit = null;
        this.isTrackedCache = false;
        this.isTrackedShow = false;
    }

    @Override
    public final String toString() {

        StringBuilder builder = new StringBuilder();

        builder.append("AppRequest(id=");

        builder.append(this.id);

        builder.append(", location=");

        builder.append(this.location);

        builder.append(", bidResponse=");

        builder.append(this.bidResponse);

        builder.append(", bannerData=");

        builder.append(this.bannerData);

        builder.append(", adUnit=");

        builder.append(this.adUnit);

        builder.append(", isTrackedCache=");

        builder.append(this.isTrackedCache);

        builder.append(", isTrackedShow=");

        builder.append(this.isTrackedShow);

        builder.append(')');

        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        } else if (!(obj instanceof AppRequest)) {
            return false;
        }

        AppRequest appRequest = (AppRequest) obj;

        if (this.id != appRequest.id) {
            return false;
        } else if (!Preconditions.areEqual(this.location, appRequest.location)) {
            return false;
        } else if (!Preconditions.areEqual(this.bidResponse, appRequest.bidResponse)) {
            return false;
        } else if (!Preconditions.areEqual(this.bannerData, appRequest.bannerData)) {
            return false;
        } else if (!Preconditions.areEqual(this.adUnit, appRequest.adUnit)) {
            return false;
        } else if (this.isTrackedCache != appRequest.isTrackedCache) {
            return false;
        } else if (this.isTrackedShow != appRequest.isTrackedShow) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {

        // Folds each field into a running value by adding its hash and multiplying by 31, with a
        // null reference field contributing 0; for example, id 2 gives a starting value of 62.
        int idHash = this.id * 31;

        // combineHash receives the location and the running value, and its result becomes the next
        // running value.
        int withLocation = app.util4.MediaUtils.combineHash(this.location, idHash, 31);

        String bid = this.bidResponse;

        int withBid = (withLocation + (bid == null ? 0 : bid.hashCode())) * 31;

        AdUnitBannerData banner = this.bannerData;

        int withBanner = (withBid + (banner == null ? 0 : banner.hashCode())) * 31;

        AdUnit unit = this.adUnit;

        int withAdUnit = (withBanner + (unit != null ? unit.hashCode() : 0)) * 31;

        int trackedCache = this.isTrackedCache ? 1 : 0;

        // A true flag adds 1 and a false flag adds 0, so the result ends as (previous + cache
        // flag) * 31 + show flag.
        int withTrackedCache = (withAdUnit + (trackedCache != 0 ? 1 : trackedCache)) * 31;

        int trackedShow = this.isTrackedShow ? 1 : 0;

        return withTrackedCache + (trackedShow == 0 ? trackedShow : 1);
    }
}
