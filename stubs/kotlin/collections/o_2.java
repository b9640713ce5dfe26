// Stand-in for a shrunk kotlin-stdlib internal (CollectionsKt) that com/quatera/lib/provider/AdSourceQueue.java uses.
package kotlin.collections;

import java.util.List;

public final class o_2 {
    private o_2() {
    }

    /** toList: a new list holding the elements in iteration order. */
    public static List D0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** joinToString(separator, prefix, postfix, limit -1, "...", transform) with the defaults of mask. */
    public static String v0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix,
            kotlin.jvm.functions.Function1 transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }

    /** getOrNull(index) of a list (added for com/code/app/view/download/DownloadInputView.java, app/download/ResolutionSelectListener.java). */
    public static Object r0(int index, java.util.List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /** firstOrNull() of a list (added for com/code/app/downloader/manager/FetchCallback.java). */
    public static Object q0(java.util.List list) {
        return list == null || list.isEmpty() ? null : list.get(0);
    }

    /** sortedWith(comparator) (added for com/code/app/view/main/reward/RewardManager.java). */
    public static java.util.List z0(Iterable iterable, java.util.Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** toMutableList() of a collection: a new ArrayList with its elements (added for app/pinterest/mapper/PinterestMediaMapper.java). */
    public static java.util.ArrayList E0(java.util.Collection collection) {
        return new java.util.ArrayList(collection);
    }
}
