// Stand-in for a shrunk Chartboost SDK internal that chartboost/adapter and app/ads/JavascriptErrorCommand.kt use.
package app.ads;

public enum PlaybackState {
    IDLE,
    LOADING,
    PLAYING,
    PAUSED,
    COMPLETED
}
