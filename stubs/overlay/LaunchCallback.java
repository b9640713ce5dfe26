// Stand-in for a shrunk Google Mobile Ads internal (the ad overlay's "launched" callback) that app/media/util/MediaUtils.java uses.
package overlay;

public interface LaunchCallback {
  void onLaunched();
}
