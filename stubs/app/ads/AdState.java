// Stand-in for a shrunk Chartboost SDK internal that app/ads uses (a base class its subclasses add nothing to).
package app.ads;

public class AdState {
    /** The OM settings of the SDK config (OmImpressionTracker reads verification from it); null when the config has none. */
    public OmSdkModel omSdkModel;
}
