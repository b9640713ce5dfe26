// Stand-in for a shrunk Guava internal (RegularImmutableMap.create) that app/di/AppComponent.java uses.
package com.google.common.collect;

import java.util.Map;

public final class w1_2 {
    private w1_2() {
    }

    /** The immutable map of the first size key/value pairs of alternatingKeysAndValues. */
    public static Map f(int size, Object[] alternatingKeysAndValues, Object builder) {
        ImmutableMap.Builder<Object, Object> map = ImmutableMap.builderWithExpectedSize(size);
        for (int i = 0; i < size; i++) {
            map.put(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return map.buildOrThrow();
    }
}
