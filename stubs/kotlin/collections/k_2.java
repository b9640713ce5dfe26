// Stand-in for a shrunk Kotlin stdlib internal (CollectionsKt) that com/code/app/utils/PromotionDialogManager.java uses.
package kotlin.collections;

public final class k_2 {
    private k_2() {
    }

    /** collectionSizeOrDefault(10) */
    public static int h0(Iterable iterable) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : 10;
    }
}
