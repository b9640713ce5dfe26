package compat;

import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * content:// URIs for the app's files, through the GenericFileProvider declared in the manifest.
 */
public final class FileUris {
    public static final String AUTHORITY = "com.videoreddit.redditdownloader.downloadredditvideo.provider";

    private FileUris() {
    }

    public static Uri getUriForFile(Context context, File file) {
        return FileProvider.getUriForFile(context, AUTHORITY, file);
    }
}
