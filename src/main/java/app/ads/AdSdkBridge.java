/*
 * Declares what an ad SDK adapter offers: availability checks and ad lookup by key, error codes,
 * initialization, event reports and ad loads.
 */
package app.ads;

import android.content.Context;

public interface AdSdkBridge {
   boolean isAvailable(String key);

   VideoAd findAd(String key);

   int toErrorCode(VideoAd ad);

   void initialize(Context context);

   void notifyEvent(String key, boolean flag, int code);

   void loadAd(String key, String payload, boolean flag, AppRequestCallback callback);
}
