// Stand-in for a shrunk ad SDK (event dispatcher) internal that app/init/DispatchRunnable.java uses.
package app.ads;

public class AdEventDispatcher implements AdEventListener {
    public void dispatch(Object event) {
    }
}
