// Stand-in for a shrunk Chartboost SDK internal that app/ads/BackPressHandler.java uses (the impression activity's holder).
package app.ads;

import android.app.Activity;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class ActivityHolder implements ActivityBridge {
    public Reference rendererRef = new WeakReference<>(null);
    public Reference activityRef = new WeakReference<>(null);

    public void finishActivity() {
        Object activity = activityRef.get();
        if (activity instanceof Activity) {
            ((Activity) activity).finish();
        }
    }
}
