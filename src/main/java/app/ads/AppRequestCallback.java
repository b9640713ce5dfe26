/*
 * Binds an ad request to the renderer that issued it, so that a completed request with a non-null
 * result runs the renderer's handleRequest for that same request. The result text is checked for
 * null but is not passed on.
 */
package app.ads;

import checks.Preconditions;

public final class AppRequestCallback {
    public final AppRequest appRequest;
    public final AdUnitRenderer owner;

    public AppRequestCallback(AdUnitRenderer adUnitRenderer, AppRequest appRequest) {
        this.owner = adUnitRenderer;
        this.appRequest = appRequest;
    }

    public final void onRequestComplete(String result) {
        AdUnitRenderer adUnitRenderer = this.owner;
        Preconditions.checkParameterNotNull(adUnitRenderer, "this$0");
        AppRequest appRequest = this.appRequest;
        Preconditions.checkParameterNotNull(appRequest, "$appRequest");
        Preconditions.checkParameterNotNull(result, "it");
        adUnitRenderer.handleRequest(appRequest);
    }
}
