// Stand-in for a shrunk Play Billing (BillingBroadcastManager receiver) internal that connectivity/ConnectivityMonitor.kt uses.
package connectivity;

public class BillingReceiver extends android.content.BroadcastReceiver {
    public final Object manager;
    public final boolean exported;
    public boolean registered;

    public BillingReceiver(Object manager, boolean exported) {
        this.manager = manager;
        this.exported = exported;
    }

    /**
     * Does nothing here; Play Billing's receiver passes the broadcast's purchase results to its
     * listener.
     */
    @Override
    public void onReceive(android.content.Context context, android.content.Intent intent) {
    }

    public synchronized void register(android.content.Context context, android.content.IntentFilter filter) {
        if (!registered) {
            context.registerReceiver(this, filter);
            registered = true;
        }
    }

    public synchronized void unregister(android.content.Context context) {
        if (registered) {
            context.unregisterReceiver(this);
            registered = false;
        }
    }
}
