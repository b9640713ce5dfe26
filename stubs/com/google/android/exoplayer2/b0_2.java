// Stand-in for a shrunk ExoPlayer internal (a listener event) that ads2/DeferredAction.java uses.
package com.google.android.exoplayer2;

/** A boolean player event; kind says which. */
public final class b0_2 {
    public final boolean value;
    public final int kind;

    public b0_2(boolean value, int kind) {
        this.value = value;
        this.kind = kind;
    }
}
