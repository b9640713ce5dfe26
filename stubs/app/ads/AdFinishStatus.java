// Stand-in for a shrunk Chartboost SDK internal that app/ads (AdShowFailure, TaggedLogger) uses.
package app.ads;

public enum AdFinishStatus implements ValueProvider {
    FINISH_SUCCESS("finish_success"),
    FINISH_FAILURE("finish_failure");

    public final String value;

    AdFinishStatus(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
