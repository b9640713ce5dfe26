package collections;

import java.util.List;

/** List helpers under the name the app's code uses (Kotlin's listOf). */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
