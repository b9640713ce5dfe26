// Stand-in for a shrunk Guava internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.common.collect;

/** An unmodifiable list iterator. */
public class l0_2 {
}
