/*
 * Picks which location controller implementation to build from the device type and the location
 * libraries present. Its dependencies come from the service provider.
 */
package app.location

import app.controller.LocationController
import app.device.DeviceService
import app.libs.LocationLibraries
import app.lifecycle.AppLifecycle
import app.services.ServiceProvider
import com.onesignal.core.internal.device.impl.b_2
import com.onesignal.location.internal.controller.impl.a0_2
import com.onesignal.location.internal.controller.impl.m_2
import com.onesignal.location.internal.controller.impl.y_2
import com.onesignal.location.internal.controller.impl.z_2

object LocationControllerFactory : (ServiceProvider) -> LocationController {
    override fun invoke(it: ServiceProvider): LocationController {
        // The device service must be a b_2 instance, or the cast throws ClassCastException.
        val deviceService = it.getService(DeviceService::class.java) as b_2

        // Branches are tried in order, so a device that passes both checks gets m_2. When neither
        // device and library pair matches, a0_2 is returned, built with no dependencies.
        return when {
            deviceService.isAndroidDeviceType() && LocationLibraries.hasGMSLocationLibrary() -> m_2(
                it.getService(AppLifecycle::class.java),
                it.getService(z_2::class.java),
            )
            deviceService.isHuaweiDeviceType() && LocationLibraries.hasHMSLocationLibrary() -> y_2(
                it.getService(
                    AppLifecycle::class.java,
                ),
            )
            else -> a0_2()
        }
    }
}
