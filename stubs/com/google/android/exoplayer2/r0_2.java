// Stand-in for a shrunk ExoPlayer (Format.Builder) internal that app/support/TaggedHolder.java uses.
package com.google.android.exoplayer2;

public class r0_2 {
    public String a;
    public String k;
    public int d;
    public String c;
    public Object C;
    public int m;
}
