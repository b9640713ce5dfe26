// Stand-in for a shrunk IAB Open Measurement SDK internal (CreativeType) that app/ads/OmSdkFactory.java uses.
package app.ads;

public enum AdCreativeType {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
    HTML_DISPLAY("htmlDisplay"),
    NATIVE_DISPLAY("nativeDisplay"),
    VIDEO("video"),
    AUDIO("audio");

    private final String value;

    AdCreativeType(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
