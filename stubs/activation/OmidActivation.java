// Stand-in for a shrunk IAB Open Measurement SDK internal (Omid activation) that app/ads/OmImpressionTracker.java uses.
package activation;

/** Whether the OM SDK was activated; sessions may only be built after activate(). */
public final class OmidActivation {
    public static final OmidActivation INSTANCE = new OmidActivation();

    private volatile boolean active;

    private OmidActivation() {
    }

    public void activate() {
        active = true;
    }

    public boolean isActive() {
        return active;
    }
}
