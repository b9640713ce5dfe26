// Stand-in for a shrunk Chartboost SDK internal that app/ads (AdEventNotifier, InterstitialCompleteHandler) uses (the publisher's ad callbacks).
package events;

public interface AdEventListener {
    default void onAdRequestedToShow(show.ShowEvent event) {
    }

    default void onImpressionRecorded(impression.ImpressionEvent event) {
    }
}
