// Stand-in for a shrunk ExoPlayer internal (GlProgram.Attribute) that app/ads/DocumentStorage.java uses.
package com.google.android.gms.internal.ads;

/** An active vertex attribute of a GL program: its name, index and location. */
public class b0_2 {
    public final String name;
    public final int index;
    public final int location;

    public b0_2(String name, int index, int location) {
        this.name = name;
        this.index = index;
        this.location = location;
    }
}
