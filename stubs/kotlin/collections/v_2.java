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

    /** toMap over a list of pairs (kotlin.Pair or pairs.CallbackHolder), for app/ads/AdScreen.java. */
    public static java.util.Map Y0(java.util.List pairs) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        W0(pairs, map);
        return map;
    }

    /** putAll of a list of pairs into the map, for app/ads/AdScreen.java. */
    public static void W0(java.util.List pairs, java.util.Map map) {
        for (Object item : pairs) {
            if (item instanceof kotlin.Pair) {
                map.put(((kotlin.Pair) item).getFirst(), ((kotlin.Pair) item).getSecond());
            } else if (item instanceof pairs.CallbackHolder) {
                map.put(((pairs.CallbackHolder) item).first, ((pairs.CallbackHolder) item).second);
            }
        }
    }
}
