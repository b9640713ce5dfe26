// Stand-in for a shrunk Play services ads internal that connectivity/ConnectivityMonitor.kt uses.
package com.google.android.gms.ads.internal.overlay;

public class AdOverlayInfoParcel {
    public AdOverlayInfoParcel(Object provider, Object theme, int orientation, Object listener, Object adConfig, Object options,
            Object width, Object height, Object targeting, Object adapter, Object miniInfo) {
    }
}
