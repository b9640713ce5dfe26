// Stand-in for a shrunk androidx internal (core.content.FileProvider) that app/media/util/MediaUtils.java uses.
package content;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

public final class FileUris {
    private FileUris() {
    }

    /** A content uri for the file through the app's file provider (authority: package + ".provider"). */
    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
    }
}
