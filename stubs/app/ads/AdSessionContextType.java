// Stand-in for a shrunk IAB Open Measurement SDK internal (AdSessionContextType) that app/ads/OmSdkFactory.java uses.
package app.ads;

public enum AdSessionContextType {
    HTML("html"),
    NATIVE("native"),
    JAVASCRIPT("javascript");

    private final String value;

    AdSessionContextType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
