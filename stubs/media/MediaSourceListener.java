// Stand-in for a shrunk ExoPlayer internal that app/network/TaggedHolder.java uses.
package media;

import java.io.IOException;

/** MediaSourceEventListener and DrmSessionEventListener under their shrunk method names. */
public interface MediaSourceListener {
    /**
     * Every method here is abstract, so an implementer must define all twelve, unlike ExoPlayer's
     * MediaSourceEventListener and DrmSessionEventListener, whose callbacks are empty defaults.
     */
    void i(int windowIndex, WatchResourceListType id, int state);

    void B(int windowIndex, WatchResourceListType id, Exception error);

    void C(int windowIndex, WatchResourceListType id, LoadEventInfo info, DownloadQueryHandler data, IOException error, boolean canceled);

    void E(int windowIndex, WatchResourceListType id);

    void K(int windowIndex, WatchResourceListType id);

    void L(int windowIndex, WatchResourceListType id, DownloadQueryHandler data);

    void P(int windowIndex, WatchResourceListType id);

    void c(int windowIndex, WatchResourceListType id, LoadEventInfo info, DownloadQueryHandler data);

    void d(int windowIndex, WatchResourceListType id);

    void e(int windowIndex, WatchResourceListType id, LoadEventInfo info, DownloadQueryHandler data);

    void j(int windowIndex, WatchResourceListType id, DownloadQueryHandler data);

    void z(int windowIndex, WatchResourceListType id, LoadEventInfo info, DownloadQueryHandler data);
}
