// Stand-in for a shrunk OneSignal internal (IDeviceService) that app/location/LocationControllerFactory.kt uses.
package app.device;

public interface DeviceService {
}
