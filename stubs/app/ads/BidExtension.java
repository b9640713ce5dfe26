// Stand-in for a shrunk Chartboost SDK internal that app/ads/BidModel.java uses (a bid's extension block).
package app.ads;

public class BidExtension {
}
