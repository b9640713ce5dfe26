// Stand-in for a shrunk ExoPlayer internal (ui.PlayerNotificationManager with its setting fields) that com/code/app/view/download/DownloadListFragment.java uses.
package playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.media.session.MediaSessionCompat;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/**
 * ExoPlayer's PlayerNotificationManager with the settings that the shrunk callers write as fields:
 * smallIcon, showActions (previous and next also in the compact view), compactView (the rewind and
 * fast-forward buttons; cleared for a compact previous/play-pause/next row) and sessionToken.
 * Callers post message 0 on handler after a change while active; the message hands the fields to
 * the manager's own setters, which redraw a shown notification.
 */
public class NotificationController extends PlayerNotificationManager {
    public int smallIcon;
    public boolean showActions;
    public boolean compactView = true;
    public MediaSessionCompat.Token sessionToken;
    /** Changes are passed on through message 0 from construction on. */
    public boolean active = true;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        if (message.what == 0) {
            applySettings();
        }
        return true;
    });

    public NotificationController(Context context, String channelId, int notificationId,
            PlayerNotificationManager.MediaDescriptionAdapter descriptionAdapter,
            PlayerNotificationManager.NotificationListener notificationListener,
            PlayerNotificationManager.CustomActionReceiver customActionReceiver, int smallIcon, int playIcon,
            int pauseIcon, int stopIcon, int rewindIcon, int fastForwardIcon, int previousIcon, int nextIcon) {
        super(context, channelId, notificationId, descriptionAdapter, notificationListener, customActionReceiver,
                smallIcon, playIcon, pauseIcon, stopIcon, rewindIcon, fastForwardIcon, previousIcon, nextIcon, null);
        this.smallIcon = smallIcon;
    }

    /** Each setter is a no-op when its value is unchanged. */
    public void applySettings() {
        setSmallIcon(smallIcon);
        setUsePreviousActionInCompactView(showActions);
        setUseNextActionInCompactView(showActions);
        setUseRewindAction(compactView);
        setUseFastForwardAction(compactView);
        if (sessionToken != null) {
            setMediaSessionToken(sessionToken);
        }
    }
}
