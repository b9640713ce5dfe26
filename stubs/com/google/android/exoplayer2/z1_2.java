// Stand-in for a shrunk ExoPlayer (ParserException) internal that app/util/android/ShareUtils.kt uses.
package com.google.android.exoplayer2;

public class z1_2 extends java.io.IOException {
    public z1_2(String message, @androidx.annotation.Nullable Throwable cause) {
        super(message, cause);
    }

    public static z1_2 a(String message, @androidx.annotation.Nullable Throwable cause) {
        return new z1_2(message, cause);
    }
}
