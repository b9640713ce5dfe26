// Stand-in for a shrunk ExoPlayer internal (ui.PlayerNotificationManager.MediaDescriptionAdapter) that com/code/app/mediaplayer/NotificationDescriptionAdapter.java implements.
package t9;

import android.app.PendingIntent;
import android.graphics.Bitmap;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ui.PlayerNotificationManager;
import com.google.android.gms.internal.ads.vn0;

/**
 * The notification's texts and artwork under their shrunk names: a content intent, b large icon
 * (vn0.d carries the manager's bitmap callback), c title, d (unused hook), e text.
 */
public interface f_2 extends PlayerNotificationManager.MediaDescriptionAdapter {
    PendingIntent a(Player player);

    Bitmap b(Player player, vn0 notificationInfo);

    CharSequence c(Player player);

    void d();

    CharSequence e(Player player);

    @Override
    default PendingIntent createCurrentContentIntent(Player player) {
        return a(player);
    }

    @Override
    default Bitmap getCurrentLargeIcon(Player player, PlayerNotificationManager.BitmapCallback callback) {
        vn0 notificationInfo = new vn0();
        notificationInfo.d = callback;
        return b(player, notificationInfo);
    }

    @Override
    default CharSequence getCurrentContentTitle(Player player) {
        return c(player);
    }

    @Override
    default CharSequence getCurrentContentText(Player player) {
        return e(player);
    }
}
