/*
 * Classifies the running device as chromebook, watch, tv, tablet or phone from system features,
 * build fields and the current configuration. The checks run in that order and the first match
 * wins.
 */
package app.ads;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import checks.Preconditions;

public final class DeviceTypeDetector {
   public final Context context;

   public DeviceTypeDetector(Context context) {
      Preconditions.checkNotNullParameter(context, "context");
      this.context = context;
   }

   /**
    * Returns phone if the context, resources, configuration or package manager is missing. The
    * chromebook result is reached when the ARC feature is present, when brand and manufacturer are
    * both chromium, or when the device name ends in _cheets. A device named foo_cheets therefore
    * returns chromebook before any watch check.
    */
   public final String getDeviceType() {
      Context context = this.context;
      String deviceType = "phone";
      if (context != null) {
         Resources resources = context.getResources();
         if (resources != null) {
            Configuration configuration = resources.getConfiguration();
            if (configuration != null) {
               // Masking with 15 keeps the low four bits: the UI mode type from uiMode and the
               // size class from screenLayout.
               int uiModeType = configuration.uiMode & 15;
               int screenSize = configuration.screenLayout & 15;
               PackageManager packageManager = context.getPackageManager();
               if (packageManager != null) {
                  if (!packageManager.hasSystemFeature("org.chromium.arc.device_management")) {
                     String brand = Build.BRAND;
                     if (brand == null || !brand.equals("chromium") || !Build.MANUFACTURER.equals("chromium")) {
                        String device = Build.DEVICE;
                        if (device == null || !device.matches(".+_cheets")) {
                           // 6 is the watch UI mode type
                           if (!packageManager.hasSystemFeature("android.hardware.type.watch") && uiModeType != 6) {
                              // 4 is the television UI mode type
                              if (!packageManager.hasSystemFeature("android.hardware.type.television") && uiModeType != 4) {
                                 String manufacturer = Build.MANUFACTURER;
                                 // 4 is the extra-large screen size
                                 if (manufacturer != null && manufacturer.equalsIgnoreCase("Amazon") || screenSize == 4) {
                                    deviceType = "tablet";
                                 }

                                 return deviceType;
                              }

                              return "tv";
                           }

                           return "watch";
                        }
                     }
                  }

                  deviceType = "chromebook";
               }
            }
         }
      }

      return deviceType;
   }
}
