// Stand-in for a shrunk ad SDK (event listener) internal that app/init/DispatchRunnable.java uses.
package app.ads;

public interface AdEventListener {
}
