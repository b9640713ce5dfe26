// Stand-in for a shrunk OneSignal internal (ILocationController) that app/location/LocationControllerFactory.kt uses.
package app.controller;

public interface LocationController {
}
