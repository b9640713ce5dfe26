// Stand-in for Fetch2core's FetchCoreUtils helpers DownloadManager2 calls.
package coreutils;

import android.content.Context;

import java.io.File;

public final class CoreUtils {
  private CoreUtils() {}

  /** Whether the path is a URI (content: or file:) rather than a plain file path. */
  public static boolean isUriPath(String path) {
    return path != null && (path.startsWith("content:") || path.startsWith("file:"));
  }

  /** Fetch's temporary folder: fetchTempFiles under the app's files. */
  public static String getFileTempDir(Context context) {
    return new File(context.getFilesDir(), "fetchTempFiles").getAbsolutePath();
  }
}
