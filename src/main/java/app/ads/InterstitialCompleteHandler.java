/*
 * Sends the video-complete API call and reports interstitial completion for one ad unit.
 * sendVideoComplete reads the unit's id, campaign, reward and currency into a request submitted
 * through the shared CompleteRequest's network service. onInterstitialComplete only logs for plain
 * interstitials; for rewarded ads it posts a CompletionNotifier to the session's UI handler.
 */
package app.ads;

import checks.Preconditions;
import handlers.RequestResultHandler;
import logging.Log2;
import ads2.LocationSource;
import events.AdEventListener;

public final class InterstitialCompleteHandler implements CompletionCallback {
    public final AdUnit adUnit;
    public final AdType adType;
    public final CompleteRequest completeRequest;
    public final AdEventSink callback;

    public InterstitialCompleteHandler(AdUnit adUnit, AdType adType, CompleteRequest completeRequest, AdEventSink adUnitRendererImpressionCallback) {
        Preconditions.checkNotNull(adUnit, "adUnit");
        Preconditions.checkNotNull(adType, "adType");
        Preconditions.checkNotNull(completeRequest, "completeRequest");
        Preconditions.checkNotNull(adUnitRendererImpressionCallback, "adUnitRendererImpressionCallback");
        this.adUnit = adUnit;
        this.adType = adType;
        this.completeRequest = completeRequest;
        this.callback = adUnitRendererImpressionCallback;
    }

    @Override
    public final void sendVideoComplete(String location, Float impressionDepth, Float videoDuration) {
        Preconditions.checkNotNull(location, "location");
        AdUnit adUnit = this.adUnit;
        String adId = adUnit.adId;
        String cgn = adUnit.cgn;
        int reward = adUnit.reward;
        String rewardCurrency = adUnit.rewardCurrency;
        // These unit fields must be set before a completion is sent, or the null checks stop the
        // call.
        Preconditions.checkNotNull(adId, "adId");
        Preconditions.checkNotNull(cgn, "cgn");
        Preconditions.checkNotNull(rewardCurrency, "rewardCurrency");
        RequestResultHandler resultHandler = new RequestResultHandler(15);
        CompleteRequest request = this.completeRequest;
        // The shared CompleteRequest gets a fresh result handler on every call, replacing the one
        // from any earlier send.
        request.resultHandler = resultHandler;
        ApiRequest apiRequest = new ApiRequest("https://live.chartboost.com", "/api/video-complete",
                ((RequestBodyFactory) (RequestBodyProvider) request.requestBodyProvider).create(), Priority.NORMAL,
                request, (EventTracker) request.tracker);
        apiRequest.addParam(location, "location");
        apiRequest.addParam(reward, "reward");
        apiRequest.addParam(rewardCurrency, "currency-name");
        apiRequest.addParam(adId, "ad_id");
        // force_close is always sent as false from this path.
        apiRequest.addParam(Boolean.FALSE, "force_close");
        apiRequest.addParam(cgn, "cgn");
        // Timing is sent only when both values are present; if either is null, the request goes
        // out without total_time and playback_time.
        if (impressionDepth != null && videoDuration != null) {
            // Times arrive in milliseconds and are sent in seconds.
            float totalTime = videoDuration;
            float millisPerSecond = 1000;
            // For example, a videoDuration of 15000 and an impressionDepth of 7500 are sent as
            // 15.0 and 7.5.
            apiRequest.addParam(totalTime / millisPerSecond, "total_time");
            apiRequest.addParam(impressionDepth / millisPerSecond, "playback_time");
            Log2.debug(VideoCompleteLog.TAG, "TotalDuration: " + videoDuration + " PlaybackTime: " + impressionDepth);
        }
        ((NetworkService) request.networkService).submit(apiRequest);
    }

    @Override
    public final void onInterstitialComplete() {
        AdType adType = this.adType;
        // Only the interstitial and rewarded singletons are handled; any other ad type does
        // nothing.
        if (adType == InterstitialAdType.INSTANCE) {
            Log2.warning(LogTag.TAG, "didCompleteInterstitial delegate used to be sent here");
        } else if (adType == RewardedAdType.INSTANCE) {
            AdUnit adUnit = this.adUnit;
            String location = adUnit.location;
            int reward = adUnit.reward;
            // The sink is cast to AdUnitManager, so passing any other AdEventSink implementation
            // throws ClassCastException here.
            AdSession session = ((AdUnitManager) this.callback).session;
            // Without an active session there is no listener to notify, so the completion is
            // dropped.
            if (session != null) {
                LocationSource ad = session.ad;
                AdEventListener listener = session.listener;
                session.uiPoster.getHandler().post(new CompletionNotifier(listener, ad, location, reward, 0));
            }
        }
    }
}
