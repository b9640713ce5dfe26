package actions;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import app.media.util.MediaUtils;

import com.code.app.downloader.model.DownloadUpdate;
import com.code.app.view.download.DownloadItem;

/** File intents of the downloads screen (the work is done by app.media.util.MediaUtils). */
public final class FileActions {
    private FileActions() {
    }

    /** Opens path (a file path or a content/file URI) in another app. */
    public static void openFile(FragmentActivity activity, String path) {
        MediaUtils.openFileWithViewer(activity, path);
    }

    public static Intent buildRepostIntent(FragmentActivity activity, Uri uri, String action, String mimeType) {
        return MediaUtils.createShareIntent(activity, uri, action, mimeType);
    }

    public static void share(FragmentActivity activity, String path, String action, String packageName, String mimeType,
            String errorMessage) {
        MediaUtils.openFile(activity, path, action, packageName, mimeType, errorMessage);
    }

    public static DownloadItem toDownloadItem(DownloadUpdate update) {
        return MediaUtils.createDownloadInfo(update);
    }
}
