// Stand-in for a shrunk ExoPlayer internal (ListenerSet.Event) that com/code/app/downloader/manager/DownloadErrorHandler.java uses.
package listeners;

public interface ListenerAction {
    void invoke(Object listener);
}
