// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter and app/ads/AdShowFailure.java use (the finish status of a load or show).
package app.ads;

public enum FinishStatus implements ValueProvider {
    FINISH_SUCCESS("finish_success"),
    FINISH_FAILURE("finish_failure");

    public final String value;

    FinishStatus(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
