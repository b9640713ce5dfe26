// Stand-in for a shrunk OneSignal internal (a location controller / its dependency) that app/location/LocationControllerFactory.kt uses.
package com.onesignal.location.internal.controller.impl;

public class z_2 implements app.controller.LocationController {
}
