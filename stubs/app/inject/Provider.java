// Stand-in for a shrunk Firebase components (Provider) internal that app/init/DispatchRunnable.java uses.
package app.inject;

public interface Provider {
    Object get();
}
