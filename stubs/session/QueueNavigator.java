// Stand-in for a shrunk ExoPlayer internal (ext.mediasession.MediaSessionConnector.QueueNavigator) that com/code/app/view/download/DownloadListFragment.java uses.
package session;

import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

/** The media session's queue navigator under its shrunk name. */
public interface QueueNavigator extends MediaSessionConnector.QueueNavigator {
}
