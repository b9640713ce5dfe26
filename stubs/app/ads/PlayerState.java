// Stand-in for a shrunk IAB Open Measurement SDK internal (PlayerState) that app/ads/OmImpressionTracker.java uses.
package app.ads;

public enum PlayerState {
    MINIMIZED("minimized"),
    COLLAPSED("collapsed"),
    NORMAL("normal"),
    EXPANDED("expanded"),
    FULLSCREEN("fullscreen");

    private final String value;

    PlayerState(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
