// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter/ChartboostAdapter.java uses (consent session and error reporting).
package app.ads;

import android.util.Log;

import app.support.InputSource;

public class AdTracker {
    public final InputSource session;

    public AdTracker(InputSource session) {
        this.session = session;
    }

    public Object decorateAd(Object event) {
        Log.d("Chartboost", "tracked " + event);
        return event;
    }
}
