// Stand-in for a shrunk ExoPlayer internal (ext.mediasession.MediaSessionConnector with its navigator fields) that com/code/app/view/download/DownloadListFragment.java uses.
package session;

import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector;

import java.util.ArrayList;

/**
 * ExoPlayer's MediaSessionConnector (connector) with the fields the shrunk callers write:
 * queueNavigator and the command receivers they keep it in. setPlayer hands the navigator to the
 * connector, then connects the player to the session.
 */
public final class SessionConnector {
    /** The playback actions a connector enables by default. */
    public static final Object defaults = MediaSessionConnector.DEFAULT_PLAYBACK_ACTIONS;

    public final MediaSessionConnector connector;
    public QueueNavigator queueNavigator;
    public final ArrayList commandReceivers = new ArrayList();

    public SessionConnector(MediaSessionCompat mediaSession) {
        this.connector = new MediaSessionConnector(mediaSession);
    }

    public void setPlayer(Player player) {
        connector.setQueueNavigator(queueNavigator);
        connector.setPlayer(player);
    }
}
