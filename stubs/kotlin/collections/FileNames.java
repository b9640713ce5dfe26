// Stand-in for a shrunk Kotlin stdlib internal (FilesKt.extension) that com/code/app/downloader/DownloadController.java uses.
package kotlin.collections;

import java.io.File;

public final class FileNames {
    private FileNames() {
    }

    /** File.extension: the part of the name after the last dot, "" when there is none. */
    public static String extensionOf(File file) {
        return kotlin.io.FilesKt.getExtension(file);
    }
}
