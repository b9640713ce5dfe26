/*
 * Turns the outcome of an asset download into a LoadResult for a load callback, built from the
 * stored request params and ad unit. On failure, it first reports a tracking error through the
 * owning task.
 */
package app.ads;

import dl.DownloadCallback;
import e5.LoadError;
import ge.Preconditions;

public final class AssetDownloadListener implements RequestCallback {
    public final ScrapeTask owner;
    public final DownloadCallback callback;
    public final LoadParams loaderParams;
    public final AdUnit openRTBAdUnit;

    public AssetDownloadListener(
            final ScrapeTask owner,
            final DownloadCallback callback,
            final LoadParams loaderParams,
            final AdUnit openRTBAdUnit
    ) {
        this.owner = owner;
        this.callback = callback;
        this.loaderParams = loaderParams;
        this.openRTBAdUnit = openRTBAdUnit;
    }

    @Override
    public final void onAssetsDownloaded(boolean success) {
        Preconditions.checkNotNull(owner, "this$0");
        Preconditions.checkNotNull(callback, "$callback");
        Preconditions.checkNotNull(loaderParams, "$loaderParams");
        Preconditions.checkNotNull(openRTBAdUnit, "$openRTBAdUnit");
        // The same request feeds both branches, so success and failure results refer to the same
        // AppRequest.
        final AppRequest r = loaderParams.appRequest;
        if (success) {
            // A success carries the downloaded ad unit and no error.
            callback.invoke(new LoadResult(r, openRTBAdUnit, null, 24));
        } else {
            // A null bid response is replaced by an empty string, so trackError receives text in
            // every case.
            owner.trackError(TrackingEvent.ASSET_DOWNLOAD_ERROR, r.location, (r.bidResponse != null) ? r.bidResponse : "", "ASSETS_DOWNLOAD_FAILURE");
            // A failure carries no ad unit, only a LoadError with code 3.
            callback.invoke(new LoadResult(r, null, new LoadError(3, "Error parsing response"), 26));
        }
    }
}
