// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

import android.net.Uri;

import java.util.List;

/** A media item's local configuration. */
public class lb_2 {
    public final Uri a;
    public final List b;
    public final dy0 c;

    public lb_2(Uri uri, List streamKeys, dy0 subtitles) {
        this.a = uri;
        this.b = streamKeys;
        this.c = subtitles;
    }
}
