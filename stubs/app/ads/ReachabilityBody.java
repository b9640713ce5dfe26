// Stand-in for a shrunk Chartboost SDK internal that app/ads/DeviceInfo.java uses.
package app.ads;

/** The network reachability the ad requests report. */
public class ReachabilityBody {
    public final Object status;

    public ReachabilityBody(Object status) {
        this.status = status;
    }
}
