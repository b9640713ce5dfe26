// Stand-in for a shrunk Chartboost SDK internal that app/ads/VolumeObserver.java uses.
package app.ads;

public interface VolumeListener {
    void onVolumeChanged(double volume);
}
