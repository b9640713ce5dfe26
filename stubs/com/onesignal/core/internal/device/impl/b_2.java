// Stand-in for a shrunk OneSignal internal (DeviceService) that app/location/LocationControllerFactory.kt uses.
package com.onesignal.core.internal.device.impl;

public class b_2 implements app.device.DeviceService {
    public boolean isAndroidDeviceType() {
        return true;
    }

    public boolean isHuaweiDeviceType() {
        return false;
    }
}
