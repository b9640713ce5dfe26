// Stand-in for a shrunk Chartboost SDK internal that app/ads/AdCallbackTask.java uses (the publisher's ad callbacks).
package a5;

public interface AdEventListener {
    default void onAdShown(app.network.ShowEvent event) {
    }

    default void onAdLoaded(com.google.android.gms.internal.measurement.r3_2 event, app.support.TaggedHolder error) {
    }

    default void onAdClicked(app.support.ClickEvent event) {
    }
}
