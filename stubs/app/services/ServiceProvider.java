// Stand-in for a shrunk OneSignal internal (IServiceProvider) that app/location/LocationControllerFactory.kt uses.
package app.services;

public interface ServiceProvider {
    <T> T getService(Class<T> type);
}
