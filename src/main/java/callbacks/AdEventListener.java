package callbacks;

import app.support.ClickEvent;
import app.support.TaggedHolder;

import com.google.android.gms.internal.measurement.r3_2;

import display.ShowEvent;

/**
 * Callbacks of one Chartboost ad (the banner's set; interstitial and rewarded add to it). A load
 * result carries an error holder (its first is an errors.SessionState) or null on success.
 */
public interface AdEventListener {
    void onLoaded(r3_2 event, TaggedHolder error);

    void onShowRequested(ShowEvent event);

    void onShown(ShowEvent event);

    void onShowFailed(TaggedHolder error);

    void onClicked(ClickEvent event);
}
