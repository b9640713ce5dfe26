package connectivity;

import com.code.app.view.main.utils.AppAssetsManager;
import com.code.domain.logic.model.AppAssets;

import inject.InstanceProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Small list helpers, and the graph's binding of the app's bundled assets.
 */
public final class ListUtils {
    /** The app's bundled assets (ids and keys read through the native library). */
    public static final InstanceProvider<AppAssets> APP_ASSETS_FACTORY = () -> AppAssetsManager.instance;

    private ListUtils() {
    }

    /** A fixed-size list backed by the array, as Arrays.asList. */
    public static <T> List<T> asList(T[] elements) {
        return Arrays.asList(elements);
    }

    /** A new mutable ArrayList holding the elements in order. */
    @SafeVarargs
    public static <T> ArrayList<T> newArrayList(T... elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** (adsb) A new mutable ArrayList holding the array's elements in order (Kotlin's arrayListOf). */
    public static <T> ArrayList<T> arrayListOf(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }

    /** An immutable list holding only element. */
    public static <T> List<T> singletonListOf(T element) {
        return Collections.singletonList(element);
    }

    /** The index of the last element, -1 for an empty list. */
    public static int lastIndex(List<?> list) {
        return list.size() - 1;
    }
}
