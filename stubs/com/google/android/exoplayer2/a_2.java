// Stand-in for a shrunk ExoPlayer internal that app/network/TaggedHolder.java uses.
package com.google.android.exoplayer2;

/** The concatenated timeline's statics; f is read as a class-init marker. */
public final class a_2 {
    public static int f;

    private a_2() {
    }
}
