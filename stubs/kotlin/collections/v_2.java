// Stand-in for a shrunk Kotlin stdlib internal (FilesKt) that com/code/app/downloader/manager/DownloadManager2.java uses.
package kotlin.collections;

import java.io.File;

import kotlin.io.FilesKt;

public final class v_2 {
    private v_2() {
    }

    /** File.extension: the part of the name after the last dot, "" when there is none. */
    public static String P0(File file) {
        return FilesKt.getExtension(file);
    }

    /** (list) File.nameWithoutExtension. */
    public static String Q0(java.io.File file) {
        return kotlin.io.FilesKt.getNameWithoutExtension(file);
    }
}
