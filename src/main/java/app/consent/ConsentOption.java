package app.consent;

import android.util.Log;

/**
 * One privacy consent handed to the Chartboost SDK: key names the privacy standard ("gdpr",
 * "coppa", "lgpd"), content holds the consent value, which each subclass returns typed from
 * getValue. The SDK stores consents by key.
 */
public abstract class ConsentOption {
    public String key = "";
    public Object content;

    public abstract Object getValue();

    /**
     * A value outside the standard's known ones leaves the consent without a key, so it is not
     * stored.
     */
    public final void reportInvalid(String message) {
        Log.e("Chartboost", message);
    }
}
