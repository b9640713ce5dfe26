// Stand-in for a shrunk ExoPlayer (composite media source) (MediaPeriodId) internal that app/support/MultiActionHelper.java uses.
package app.source;

public class WatchResourceListType {
}
