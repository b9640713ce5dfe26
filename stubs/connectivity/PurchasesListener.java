// Stand-in for a shrunk Play Billing (PurchasesUpdatedListener) internal that connectivity/ConnectivityMonitor.kt uses.
package connectivity;

public interface PurchasesListener {
}
