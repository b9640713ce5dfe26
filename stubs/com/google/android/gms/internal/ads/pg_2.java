// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

/** A media item. */
public class pg_2 {
    public final String a;
    public final h8_2 b;
    public final lb_2 c;
    public final ia_2 d;
    public final dk e;
    public final mc_2 f;

    public pg_2(String id, h8_2 clipping, lb_2 local, ia_2 live, dk metadata, mc_2 request) {
        this.a = id;
        this.b = clipping;
        this.c = local;
        this.d = live;
        this.e = metadata;
        this.f = request;
    }
}
