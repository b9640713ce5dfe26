/*
 * Value object describing an app load request with optional banner dimensions and a fresh
 * ResultHolder for each instance. Equality and hashing use the request, the cache flag and both
 * dimensions but leave the holder out, so two instances with different holders can still be equal.
 */
package app.ads;

import checks.Preconditions;

public final class LoadParams {
    public final AppRequest appRequest;
    public final boolean isCacheRequest;
    public final Integer bannerHeight;
    public final Integer bannerWidth;
    public final ResultHolder callbacks;

    public LoadParams(AppRequest appRequest, Integer bannerHeight, Integer bannerWidth) {
        this.appRequest = appRequest;
        // Every instance is a cache request, because the only constructor sets the flag to true.
        this.isCacheRequest = true;
        this.bannerHeight = bannerHeight;
        this.bannerWidth = bannerWidth;
        // equals, hashCode and toString all ignore this holder.
        this.callbacks = new ResultHolder();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadParams)) {
            return false;
        }
        LoadParams other = (LoadParams) obj;
        if (!Preconditions.areEqual(this.appRequest, other.appRequest)) {
            return false;
        }
        if (this.isCacheRequest != other.isCacheRequest) {
            return false;
        }
        if (!Preconditions.areEqual(this.bannerHeight, other.bannerHeight)) {
            return false;
        }
        if (!Preconditions.areEqual(this.bannerWidth, other.bannerWidth)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // appRequest is dereferenced directly, so a null request makes hashCode throw, while null
        // dimensions hash as 0.
        int result = this.appRequest.hashCode();
        result = result * 31;
        int isCacheRequestValue = this.isCacheRequest ? 1 : 0;
        result = result + isCacheRequestValue;
        result = result * 31;
        // With request hash r, cache flag true, height 50 and a null width, the result is ((31r +
        // 1) * 31 + 50) * 31 + 0, which equals 29791r + 2511.
        result = result + (this.bannerHeight == null ? 0 : this.bannerHeight.hashCode());
        result = result * 31;
        result = result + (this.bannerWidth == null ? 0 : this.bannerWidth.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder result = new StringBuilder();
        result.append("LoadParams(appRequest=");
        result.append(this.appRequest);
        result.append(", isCacheRequest=");
        result.append(this.isCacheRequest);
        result.append(", bannerHeight=");
        result.append(this.bannerHeight);
        result.append(", bannerWidth=");
        result.append(this.bannerWidth);
        result.append(")");
        return result.toString();
    }
}
