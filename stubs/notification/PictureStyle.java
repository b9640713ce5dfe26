// Stand-in for a shrunk androidx.core internal (NotificationCompat.BigPictureStyle's fields) that com/code/app/downloader/manager/DownloadNotifications.java uses.
package notification;

import android.app.Notification;

import androidx.core.app.NotificationBuilderWithBuilderAccessor;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;

/** BigPictureStyle whose picture and texts are set as fields, applied when the builder builds. */
public class PictureStyle extends NotificationCompat.BigPictureStyle {
    public IconCompat picture;
    public CharSequence bigContentTitle;
    public CharSequence summaryText;
    public boolean summaryTextSet;

    @Override
    public void apply(NotificationBuilderWithBuilderAccessor builder) {
        if (picture != null && picture.getType() == IconCompat.TYPE_BITMAP) {
            bigPicture(picture.getBitmap());
        }
        if (bigContentTitle != null) {
            setBigContentTitle(bigContentTitle);
        }
        if (summaryTextSet) {
            setSummaryText(summaryText);
        }
        super.apply(builder);
    }
}
