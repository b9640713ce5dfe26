// Stand-in for a shrunk Play Billing (logging) internal that connectivity/ConnectivityMonitor.kt uses.
package com.google.android.gms.internal.play_billing;

public class r_2 {
    public static void e(String tag, String message) {
        android.util.Log.w(tag, message);
    }
}
