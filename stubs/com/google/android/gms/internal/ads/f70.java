// Stand-in for a shrunk Play services ads (overlay presenter) internal that connectivity/ConnectivityMonitor.kt uses.
package com.google.android.gms.internal.ads;

public interface f70 {
    void g(boolean isPortrait, android.content.Context context, r30 adapter);
}
