// Stand-in for a shrunk Chartboost SDK internal that app/ads/AssetDownloadListener.java uses.
package app.ads;

/** The outcome of loading one request: the ad unit on success, or the error. */
public class LoadResult extends AdLoadResult {
    public final AppRequest appRequest;
    public final AdUnit adUnit;
    public final e5.LoadError loadError;

    /** mask is the Kotlin default-argument mask of the shrunk constructor; every argument here is given. */
    public LoadResult(AppRequest appRequest, AdUnit adUnit, e5.LoadError loadError, int mask) {
        super(loadError == null ? null : new AdLoadResult.LoadError(loadError));
        this.appRequest = appRequest;
        this.adUnit = adUnit;
        this.loadError = loadError;
    }
}
