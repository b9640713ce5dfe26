// Stand-in for a shrunk Guava internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.common.collect;

/** ImmutableList; c is its empty iterator. */
public class o0_2 {
    public static final l0_2 c = new l0_2();

    /** ImmutableList.of(first, second) (app/util/android/ShareUtils.kt). */
    public static r1_2 x(Object first, Object second) {
        r1_2 list = new r1_2();
        list.add(first);
        list.add(second);
        return list;
    }

    /** The first count items as a list (app/util/android/ShareUtils.kt). */
    public static r1_2 p(int count, Object[] items) {
        r1_2 list = new r1_2();
        for (int i = 0; i < count; i++) list.add(items[i]);
        return list;
    }

    /** ImmutableList.copyOf (app/init/DispatchRunnable.java). */
    public static r1_2 r(java.util.Collection<?> items) {
        r1_2 list = new r1_2();
        list.addAll(items);
        return list;
    }
}
