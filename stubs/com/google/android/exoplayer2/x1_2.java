// Stand-in for a shrunk ExoPlayer internal that app/network/TaggedHolder.java uses.
package com.google.android.exoplayer2;

import java.util.ArrayList;
import java.util.List;

/** A media source holder of the media source list: uid b, active period ids c, first window index d. */
public class x1_2 {
    public Object b = new Object();
    public final List c = new ArrayList();
    public int d;
}
