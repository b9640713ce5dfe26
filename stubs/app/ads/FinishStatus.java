// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter uses (the finish status of a failed load).
package app.ads;

public enum FinishStatus {
    FINISH_SUCCESS,
    FINISH_FAILURE
}
