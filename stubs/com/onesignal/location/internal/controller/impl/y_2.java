// Stand-in for a shrunk OneSignal internal (the HMS location controller) that app/location/LocationControllerFactory.kt uses.
package com.onesignal.location.internal.controller.impl;

public class y_2 implements app.controller.LocationController {
    public y_2(app.lifecycle.AppLifecycle lifecycle) {
    }
}
