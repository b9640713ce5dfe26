// Stand-in for a shrunk Chartboost SDK (open measurement) internal that app/ads (FocusTracker, RefreshGate, OmSdkFactory) uses (a session's web view side).
package app.ads;

import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Date;

public class DateReceiver {
    public WeakReference<WebView> viewReference = new WeakReference<>(null);
    public String name = "";
    public Date lastDate;
    /** The session's media events, once created (OmSdkFactory.createMediaEvents). */
    public Object mediaEvents;

    public WebView getWebView() {
        return viewReference.get();
    }

    public void onDate(Date date) {
        lastDate = date;
    }
}
