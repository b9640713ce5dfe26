// Stand-in for a shrunk Guava internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.common.collect;

import java.util.Collections;
import java.util.List;

/** RegularImmutableList; f is the empty list. (Also used by app/util/android/ShareUtils.kt as a list type.) */
public class r1_2 extends java.util.ArrayList<Object> {
    public static final r1_2 f = new r1_2();
}
