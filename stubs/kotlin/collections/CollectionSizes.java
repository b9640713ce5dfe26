// Stand-in for a shrunk Kotlin stdlib internal (CollectionsKt.collectionSizeOrDefault) that com/code/app/downloader/DownloadController.java uses.
package kotlin.collections;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    /** The size of a Collection, else 10 (the default initial capacity for a copy). */
    public static int sizeOrDefault(Iterable iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }
}
