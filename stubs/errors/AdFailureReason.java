// Stand-in for a shrunk Chartboost SDK internal that app/ads/AdEventCallbacks.java uses.
package errors;

public enum AdFailureReason {
    INTERNAL,
    NO_AD_FOUND,
    NETWORK_FAILURE
}
