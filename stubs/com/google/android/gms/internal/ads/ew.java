// Stand-in for a shrunk Play services ads internal that connectivity/ConnectivityMonitor.kt uses.
package com.google.android.gms.internal.ads;

public class ew {
    public void L0(boolean value) {
    }
}
