// Stand-in for a shrunk IAB Open Measurement SDK internal (AdSession) that app/ads/OmImpressionTracker.java uses.
package omid;

/** An OM session: started once, finished once. */
public abstract class BaseAdSession {
    public abstract void start();

    public abstract void finish();
}
