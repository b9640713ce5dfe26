// Stand-in for a shrunk Play services ads (overlay listener) internal that connectivity/ConnectivityMonitor.kt uses.
package app.event;

public interface AdEventListener {
}
