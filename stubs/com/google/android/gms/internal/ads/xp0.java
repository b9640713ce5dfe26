// Stand-in for a shrunk Play services ads internal that connectivity/ConnectivityMonitor.kt uses.
package com.google.android.gms.internal.ads;

public class xp0 {
    public Object O;
    public int Q = -1;
    public boolean i0;
    public Object B;
    public final Size s = new Size();

    public static final class Size {
        public Object a;
        public Object b;
    }
}
