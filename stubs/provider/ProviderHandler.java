// Stand-in for a shrunk Firebase components (Deferred handler) internal that app/task/TaskRunner.java uses.
package provider;

public interface ProviderHandler {
    void onProvided(Provider provider);
}
