// Stand-in for a shrunk Chartboost SDK internal that app/ads/DocumentStorage.java uses.
package app.ads;

/** Where an ad request came from; DocumentStorage only stores it. */
public class RequestSource {
}
