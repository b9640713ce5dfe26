// Stand-in for a shrunk Guava (MathPreconditions) internal that com/bumptech/glide/c_2.kt uses.
package com.google.android.gms.internal.play_billing;

public class h0_2 {
    public static void W(String name, long value) {
        if (value < 0) throw new IllegalArgumentException(name + " (" + value + ") must be >= 0");
    }
}
