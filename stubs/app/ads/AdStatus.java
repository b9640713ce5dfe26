// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter uses (the finish status of a failed show).
package app.ads;

public enum AdStatus {
    FINISH_SUCCESS,
    FINISH_FAILURE
}
