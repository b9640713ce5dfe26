// Stand-in for a shrunk Google Mobile Ads internal (the ad overlay's launch result listener) that app/media/util/MediaUtils.java uses.
package overlay;

public interface LaunchResultListener {
  void onLaunchResult(int result);

  void onLaunchFinished(boolean launched);
}
