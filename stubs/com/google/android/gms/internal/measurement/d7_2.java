// Stand-in for a shrunk protobuf (Utf8.incompleteStateFor) internal that app/util3/MiscUtils.kt uses.
package com.google.android.gms.internal.measurement;

public class d7_2 {
    /** 0 when the bytes from pos to limit end a complete UTF-8 sequence, else non-zero. */
    public static int a(byte[] bytes, int pos, int limit) {
        return pos >= limit ? 0 : -1;
    }
}
