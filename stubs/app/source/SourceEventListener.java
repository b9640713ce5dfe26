// Stand-in for a shrunk ExoPlayer (composite media source) (MediaSourceEventListener) internal that app/support/MultiActionHelper.java uses.
package app.source;

public interface SourceEventListener {
    default void onLoadCanceled(int windowIndex, WatchResourceListType periodId, LoadInfo loadInfo, DownloadQueryHandler data) {
    }

    default void onLoadCompleted(int windowIndex, WatchResourceListType periodId, LoadInfo loadInfo, DownloadQueryHandler data) {
    }

    default void onUpstreamDiscarded(int windowIndex, WatchResourceListType periodId, DownloadQueryHandler data) {
    }

    default void onLoadStarted(int windowIndex, WatchResourceListType periodId, LoadInfo loadInfo, DownloadQueryHandler data) {
    }

    default void onLoadError(int windowIndex, WatchResourceListType periodId, LoadInfo loadInfo, DownloadQueryHandler data, java.io.IOException error, boolean wasCanceled) {
    }

    default void onDownstreamFormatChanged(int windowIndex, WatchResourceListType periodId, DownloadQueryHandler data) {
    }
}
