// Stand-in for a shrunk Play services ads (overlay options) internal that connectivity/ConnectivityMonitor.kt uses.
package overlay;

public class OverlayOptions {
    public OverlayOptions(boolean fullscreen, boolean a, boolean btnColor, float btnSize, boolean portrait, Object b, boolean c) {
    }
}
