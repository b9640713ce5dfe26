// Stand-in for a shrunk Play services ads internal that connectivity/ConnectivityMonitor.kt uses.
package com.google.android.gms.internal.ads;

public class tk_2 {
    public boolean b;

    public boolean c(boolean defaultValue) {
        return defaultValue;
    }

    public float a() {
        return 0f;
    }
}
