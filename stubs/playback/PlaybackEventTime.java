// Stand-in for a shrunk ExoPlayer internal (the discontinuity's position pair) that com/code/app/downloader/manager/DownloadErrorHandler.java uses.
package playback;

public final class PlaybackEventTime {
}
