// Stand-in for a shrunk Guava internal (ImmutableMap.Builder, merged into a Play services class) that app/di/MainActivitySubcomponent.java uses.
package com.google.android.gms.common.api.internal;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

public class w0_2 {
    private final ImmutableMap.Builder<Object, Object> builder;

    public w0_2(int expectedSize) {
        builder = ImmutableMap.builderWithExpectedSize(expectedSize);
    }

    /** put(key, value). */
    public final w0_2 m(Object key, Object value) {
        builder.put(key, value);
        return this;
    }

    /** buildOrThrow(): the map, throwing on a duplicate key. */
    public final Map f() {
        return builder.buildOrThrow();
    }
}
