/*
 * Holds either device, app and SDK details gathered once at construction or, through the second
 * constructor, a set of layout views. Every field is typed Object, and both constructors assign
 * all 25 fields. The first constructor reads Build, the default Locale and TimeZone, the optional
 * carrier and the passed app info, and leaves loadingView null. The second constructor stores its
 * 25 views positionally in field declaration order, so for such an instance each field holds the
 * view in its position, whatever the field's name.
 */
package app.ads;

import android.os.Build;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.InputUrlDialogBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.code.app.view.custom.RefreshLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONObject;

import strings.StringBuilderUtils;
import telephony.CarrierInfo;

public final class DeviceInfo {

    public final Object deviceModel;

    public final Object osVersion;

    public final Object country;

    public final Object language;

    public final Object appVersionCode;

    public final Object appVersionName;

    public final Object sdkVersion;

    public final Object appId;

    public final Object appKey;

    public final Object deviceName;

    public final Object manufacturer;

    public final Object appPackageName;

    public final Object carrierName;

    public final Object timezone;

    public final Object carrierJson;

    public final Object reachability;

    public final Object carrier;

    public final Object privacy;

    public final Object sdkConfig;

    public final Object settings;

    public final Object reachabilityBody;

    public final Object adConfig;

    public final Object appConfig;

    public final Object appInfo;

    public final Object loadingView;

    /**
     * reachabilityBody and appInfo must be non-null because both are dereferenced. carrier may be
     * null, which gives an empty carrier name and an empty JSON object.
     */
    public DeviceInfo(
            String appId,
            String appKey,
            SdkSettings settings,
            ReachabilityBody reachabilityBody,
            CarrierInfo carrier,
            SdkConfig sdkConfig,
            AdConfig adConfig,
            PrivacySettings privacy,
            AppConfig appConfig,
            AppInfo appInfo
    ) {
        this.settings = settings;
        this.reachabilityBody = reachabilityBody;
        this.carrier = carrier;
        this.sdkConfig = sdkConfig;
        this.adConfig = adConfig;
        this.privacy = privacy;
        this.appId = appId;
        this.appKey = appKey;
        this.appConfig = appConfig;
        this.appInfo = appInfo;
        this.loadingView = null;
        // The model is reported as "Android Simulator" when the product is "sdk" or "google_sdk",
        // or when the manufacturer contains "Genymotion"; otherwise Build.MODEL is used.
        String product = Build.PRODUCT;
        if (!"sdk".equals(product) && !"google_sdk".equals(product)) {
            String maker = Build.MANUFACTURER;
            if (maker == null || !maker.contains("Genymotion")) {
                this.deviceModel = Build.MODEL;
            } else {
                this.deviceModel = "Android Simulator";
            }
        } else {
            this.deviceModel = "Android Simulator";
        }
        String buildManufacturer = Build.MANUFACTURER;
        this.manufacturer = buildManufacturer == null ? "unknown" : buildManufacturer;
        // deviceName starts from the raw Build.MANUFACTURER rather than the "unknown" fallback
        // above, with " " passed to startWith and Build.MODEL appended.
        this.deviceName = StringBuilderUtils.startWith(buildManufacturer, " ").append(Build.MODEL).toString();
        this.appPackageName = appInfo.packageName;
        // Prefixes the release string; for example, release "13" gives "Android 13".
        this.osVersion = "Android " + Build.VERSION.RELEASE;
        this.country = Locale.getDefault().getCountry();
        this.language = Locale.getDefault().getLanguage();
        this.sdkVersion = "9.7.0";
        this.appVersionCode = appInfo.versionCode;
        this.appVersionName = appInfo.versionName;
        this.carrierName = carrier != null ? (String) carrier.carrierName : "";
        // The carrier JSON holds five entries, each pairing a carrier value with the literal name
        // given as its second argument; the phone type is boxed as an Integer.
        this.carrierJson = carrier != null
                ? JsonUtils.jsonObjectOf(JsonUtils.entry((String) carrier.carrierName, "carrier-name"),
                JsonUtils.entry((String) carrier.mobileCountryCode, "mobile-country-code"),
                JsonUtils.entry((String) carrier.mobileNetworkCode, "mobile-network-code"),
                JsonUtils.entry((String) carrier.isoCountryCode, "iso-country-code"),
                JsonUtils.entry(Integer.valueOf(carrier.phoneType), "phone-type")) : new JSONObject();
        // Formats the default zone's UTC offset with the "ZZZZ" pattern at construction time, so
        // the stored string reflects the zone and daylight-saving state at that moment.
        DateFormat format = new SimpleDateFormat("ZZZZ", Locale.US);
        format.setTimeZone(TimeZone.getDefault());
        this.timezone = format.format(new Date());
        // reachability keeps the status value read at construction.
        this.reachability = reachabilityBody.status;
    }

    /**
     * Stores each view in the field at the same position in declaration order; no value is
     * computed or null-checked.
     */
    public DeviceInfo(
            CoordinatorLayout rootView,
            AppBarLayout appbarLayout,
            Button btnCancel,
            EditText edtUrl,
            FloatingActionButton fabAddItem,
            ConstraintLayout layoutContent,
            InputUrlDialogBinding layoutInputUrlDialog,
            ConstraintLayout layoutNoItem,
            ImageView imgDownload,
            ImageView imgPrev,
            ImageView ivClean,
            RecyclerView recyclerViewDownloadItems,
            LottieAnimationView animationNoItem,
            RefreshLayout rootContent,
            LinearLayout tvIntro,
            Toolbar toolbar,
            TextView tvAddNewItem,
            TextView tvClean,
            TextView tvItemCountNotItems,
            TextView tvItemCountProcessing,
            TextView tvItemCountProcessingDownloadItems,
            TextView tvItemCountProcessingFollow,
            TextView tvItemNameDownloadingItems,
            TextView tvItemNotItems,
            LinearLayout viewLoading
    ) {
        this.deviceModel = rootView;
        this.osVersion = appbarLayout;
        this.country = btnCancel;
        this.language = edtUrl;
        this.appVersionCode = fabAddItem;
        this.appVersionName = layoutContent;
        this.sdkVersion = layoutInputUrlDialog;
        this.appId = layoutNoItem;
        this.appKey = imgDownload;
        this.deviceName = imgPrev;
        this.manufacturer = ivClean;
        this.appPackageName = recyclerViewDownloadItems;
        this.carrierName = animationNoItem;
        this.timezone = rootContent;
        this.carrierJson = tvIntro;
        this.reachability = toolbar;
        this.carrier = tvAddNewItem;
        this.privacy = tvClean;
        this.sdkConfig = tvItemCountNotItems;
        this.settings = tvItemCountProcessing;
        this.reachabilityBody = tvItemCountProcessingDownloadItems;
        this.adConfig = tvItemCountProcessingFollow;
        this.appConfig = tvItemNameDownloadingItems;
        this.appInfo = tvItemNotItems;
        this.loadingView = viewLoading;
    }

}
