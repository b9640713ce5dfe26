// Stand-in for a shrunk Play Billing (receiver registration) internal that connectivity/ConnectivityMonitor.kt uses.
package compat;

public class ReceiverRegistrar {
    public static void register(android.content.Context context, android.content.BroadcastReceiver receiver, android.content.IntentFilter filter, int flags) {
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, flags);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }
}
