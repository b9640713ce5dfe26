// Stand-in for a shrunk IAB Open Measurement SDK internal (Owner) that app/ads/OmSdkFactory.java uses.
package app.ads;

public enum MediaOwner {
    NATIVE("native"),
    JAVASCRIPT("javascript"),
    NONE("none");

    private final String value;

    MediaOwner(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
