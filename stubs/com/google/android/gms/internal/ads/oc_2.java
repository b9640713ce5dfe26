// Stand-in for a shrunk Play services ads internal that com/bumptech/glide/c_2.kt uses.
package com.google.android.gms.internal.ads;

public class oc_2 implements Comparable<oc_2> {
    public final String b;
    public final long a;
    public final int c;

    public oc_2(String b, long a, int c) {
        this.b = b;
        this.a = a;
        this.c = c;
    }

    @Override
    public int compareTo(oc_2 other) {
        return Long.compare(a, other.a);
    }
}
