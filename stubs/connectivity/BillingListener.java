// Stand-in for a shrunk Play Billing (listener) internal that connectivity/ConnectivityMonitor.kt uses.
package connectivity;

public interface BillingListener {
}
