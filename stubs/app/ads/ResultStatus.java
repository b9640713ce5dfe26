// Stand-in for a shrunk Chartboost SDK internal that app/ads (AdShowFailure, TaggedLogger) uses.
package app.ads;

public enum ResultStatus implements ValueProvider {
    SUCCESS("success"),
    FAILURE("failure");

    public final String value;

    ResultStatus(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
