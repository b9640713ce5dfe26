// Stand-in for a shrunk Chartboost SDK (error) internal that androidx/activity/DispatchRunnable.java uses.
package e5;

public enum b_2 {
    NO_AD_FOUND,
    ASSET_MISSING,
    INTERNET_UNAVAILABLE_AT_SHOW;
}
