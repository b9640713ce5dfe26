// Stand-in for a shrunk ExoPlayer (Format) internal that app/init/DispatchRunnable.java and app/support/TaggedHolder.java use.
package com.google.android.exoplayer2;

public class s0_2 {
    public String b;
    public String d;
    public int e;
    public String f0;
    public int h0;
    public Object x0;

    public s0_2() {
    }

    public s0_2(r0_2 builder) {
        this.b = builder.a;
        this.f0 = builder.k;
        this.e = builder.d;
        this.d = builder.c;
        this.x0 = builder.C;
        this.h0 = builder.m;
    }
}
