// Stand-in for a shrunk ExoPlayer internal (Player.Listener's discontinuity callbacks) that com/code/app/downloader/manager/DownloadErrorHandler.java uses.
package playback;

public interface PlaybackEventListener {
    void onDiscontinuity();

    void onDiscontinuityReason(int reason);
}
