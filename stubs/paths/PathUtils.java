// Stand-in for a shrunk Kotlin helper (path prefix check) that app/ads/DocumentStorage.java uses.
package paths;

import com.code.app.safhelper.SafRequest;

public final class PathUtils {
    private PathUtils() {
    }

    /** True when path is root itself or lies inside it. */
    public static boolean startsWithPath(String path, String root) {
        return SafRequest.isUnder(path, root);
    }
}
