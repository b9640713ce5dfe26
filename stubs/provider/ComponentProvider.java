// Stand-in for a shrunk Play services ads internal that connectivity/ConnectivityMonitor.kt uses.
package provider;

public interface ComponentProvider {
}
