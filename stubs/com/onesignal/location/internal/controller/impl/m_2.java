// Stand-in for a shrunk OneSignal internal (the GMS location controller) that app/location/LocationControllerFactory.kt uses.
package com.onesignal.location.internal.controller.impl;

public class m_2 implements app.controller.LocationController {
    public m_2(app.lifecycle.AppLifecycle lifecycle, z_2 fusedApi) {
    }
}
