// Stand-in for a shrunk Kotlin stdlib internal (ArraysKt) that com/code/app/downloader/manager/DownloadManager2.java uses.
package kotlin.collections;

public final class j_2 {
    private j_2() {
    }

    /** filterNotNull() of an array. */
    public static java.util.List a0(Object[] array) {
        return ArraysKt.filterNotNull(array);
    }

    /** firstOrNull() of an array. */
    public static Object c0(Object[] array) {
        return array.length == 0 ? null : array[0];
    }
}
