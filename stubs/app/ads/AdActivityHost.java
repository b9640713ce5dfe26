// Stand-in for a shrunk Chartboost SDK internal that app/ads/AdController2.java uses.
package app.ads;

public class AdActivityHost {
}
