// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter/ChartboostAdapter.java uses.
package app.ads;

public enum ErrorType implements ValueProvider {
    PERSISTENCE_ERROR("persistence_error");

    public final String value;

    ErrorType(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }
}
