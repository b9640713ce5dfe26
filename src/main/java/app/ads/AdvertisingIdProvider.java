/*
 * Supplies device identifiers for ad use. getUniqueId returns the Android ID on devices below API
 * 26 when the app has not opted out, and otherwise a random UUID stored in shared preferences so
 * later calls return the same value. getAdvertisingId reads the settings-based ID on devices made
 * by Amazon and passes every other device to the Google provider. The manufacturer is read once,
 * at construction.
 */
package app.ads;

import android.content.ContentResolver;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;

import java.util.UUID;

import checks.Preconditions;
import kotlin.text.StringsKt;

public final class AdvertisingIdProvider {
    public final GoogleAdvertisingId googleId;
    public final ContentResolverContextWrapper amazonId;
    /**
     * Captured from Build.MANUFACTURER at construction and compared case-insensitively with Amazon
     * in getAdvertisingId.
     */
    public final String manufacturer;

    public AdvertisingIdProvider(GoogleAdvertisingId googleAdvertisingId, ContentResolverContextWrapper contentResolverContextWrapper) {
        String str = Build.MANUFACTURER;
        Preconditions.checkNotNullExpressionValue(str, "MANUFACTURER");
        Preconditions.checkNotNullParameter(googleAdvertisingId, "googleAdvertisingId");
        Preconditions.checkNotNullParameter(contentResolverContextWrapper, "amazonAdvertisingId");
        this.googleId = googleAdvertisingId;
        this.amazonId = contentResolverContextWrapper;
        this.manufacturer = str;
    }

    /**
     * When z is true, the stored UUID is returned even if an Android ID was found.
     */
    public static String getUniqueId(Context context, boolean z) {
        Preconditions.checkNotNullParameter(context, "context");
        String str = null;
        // On API 26 and above this block is skipped, str stays null and the UUID path below always
        // runs.
        if (Build.VERSION.SDK_INT < 26) {
            boolean limitAid;
            // Apps can opt out of Android ID use through manifest meta-data
            try {
                // Flag 128 is PackageManager.GET_META_DATA; a missing metaData bundle throws into
                // the catch, and a missing key gives null, so both leave limitAid false.
                Object o = context.getPackageManager().getApplicationInfo(context.getPackageName(), 128).metaData
                        .get("cb.limit.aid");
                // Only the Integer 1 opts out; a Boolean true or the string "1" does not.
                limitAid = o instanceof Integer && (Integer) o == 1;
            } catch (Exception e) {
                limitAid = false;
            }
            if (!limitAid) {
                ContentResolver contentResolver = context.getContentResolver();
                if (contentResolver != null) {
                    try {
                        str = Settings.Secure.getString(contentResolver, "android_id");
                    } catch (Exception e) {
                        str = null;
                    }
                    // This Android ID is shared by many devices, so it is treated as missing
                    if ("9774d56d682e549c".equals(str)) {
                        str = null;
                    }
                }
            }
        }
        if (z || str == null) {
            SharedPreferences sharedPreferences = context.getSharedPreferences("cbPrefs", 0);
            if (sharedPreferences == null) {
                // Without a preferences object a new UUID is made on each call, so the returned ID
                // changes every time.
                str = UUID.randomUUID().toString();
            } else {
                str = sharedPreferences.getString("cbUUID", null);
                // The first call stores a new UUID under cbUUID, and later calls return that same
                // value until the preferences are cleared.
                if (str == null) {
                    str = UUID.randomUUID().toString();
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    if (editor != null) {
                        // apply writes in the background, so the new UUID is returned before it is
                        // on disk.
                        editor.putString("cbUUID", str).apply();
                    }
                }
            }
        }
        Preconditions.checkNotNullExpressionValue(str, "getUniqueId(context, isTrackingLimited)");
        return str;
    }

    public final AdvertisingIdResult getAdvertisingId() {
        TrackingStatus trackingStatus = TrackingStatus.TRACKING_UNKNOWN;
        try {
            // Any manufacturer other than Amazon, in any letter case, goes to the Google provider.
            if (!StringsKt.equals("Amazon", this.manufacturer, true)) {
                return this.googleId.fetchAdvertisingId();
            }
            ContentResolverContextWrapper contentResolverContextWrapper = this.amazonId;
            ContentResolver contentResolver = contentResolverContextWrapper.contentResolver;
            String adId = null;
            TrackingStatus status;
            try {
                boolean limited = Settings.Secure.getInt(contentResolver, "limit_ad_tracking") != 0;
                String string = Settings.Secure.getString(contentResolver, "advertising_id");
                // The ID is returned only when limit_ad_tracking is 0, the ID is not all zeros and
                // the wrapper also reports tracking as not limited; otherwise the status is
                // limited and adId stays null.
                if (!limited && !Preconditions.areEqual(string, "00000000-0000-0000-0000-000000000000")
                        && !contentResolverContextWrapper.isTrackingLimited()) {
                    status = TrackingStatus.TRACKING_ENABLED;
                    adId = string;
                } else {
                    status = TrackingStatus.TRACKING_LIMITED;
                }
            } catch (Settings.SettingNotFoundException e) {
                status = trackingStatus;
            }
            return new AdvertisingIdResult(status, adId);
        } catch (Exception e) {
            Log.e(AdvertisingLogTags.TAG, "getAdvertisingId error: " + e);
            return new AdvertisingIdResult(trackingStatus, "");
        }
    }
}
