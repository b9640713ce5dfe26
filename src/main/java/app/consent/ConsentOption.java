package app.consent;

import android.util.Log;

/**
 * One privacy consent handed to the Chartboost SDK: privacyStandard names the standard ("gdpr",
 * "coppa", "lgpd"; the subclasses set it as key), content holds the consent value, which each
 * subclass returns typed from getValue. The SDK stores consents by privacy standard.
 */
public abstract class ConsentOption {
    public String privacyStandard = "";
    public Object content;

    public abstract Object getValue();

    public final String getKey() {
        return privacyStandard;
    }

    public final void setKey(String key) {
        this.privacyStandard = key;
    }

    /**
     * A value outside the standard's known ones leaves the consent without a standard, so it is
     * not stored.
     */
    public final void reportInvalid(String message) {
        Log.e("Chartboost", message);
    }
}
