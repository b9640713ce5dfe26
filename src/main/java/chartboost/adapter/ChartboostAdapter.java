/*
 * Connects the ad SDK to the host ad-source loader. It builds banner, interstitial and rewarded
 * sources around the application context, and throws IllegalStateException for native,
 * native-banner and open-app requests. initialize makes sure the SDK's shared dependency holder is
 * set up. It then records a non-behavioral GDPR consent in the tracker session and saves every
 * stored consent to preferences. Finally it reads the app id and signature from the config map,
 * stores them if the SDK has not started, and queues the start task on the starter's executor.
 */
package chartboost.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import app.ads.AdTracker;
import app.ads.ConfigSource;
import app.ads.ErrorType;
import app.ads.LazyHolder;
import app.ads.Provider;
import app.ads.SdkCore;
import app.ads.SdkHolder;
import app.ads.SdkStarter;
import app.ads.VastAd;

import app.consent.BehavioralFlag;
import app.consent.ConsentOption;
import app.consent.GdprConsent;

import app.scheduler.TaskRunnable;

import app.support.InputSource;

import com.quatera.lib.AdSource;
import com.quatera.lib.AdSourceConfig;
import com.quatera.lib.AdSourceLoader;

import checks.Preconditions;

import sdk.Log2;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ChartboostAdapter extends AdSourceLoader {


    @Override
    public final String getSourceName() {
        return "chartboost";
    }

    @Override
    public final AdSource createBannerAd(Context context, AdSourceConfig config) {
        // Each factory passes the application context, not the caller's context, so the ad object
        // never receives the caller's Activity.
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new ChartboostBannerAd(applicationContext, config);
    }

    @Override
    public final void setActivity(Activity activity) {
        // Only checks the argument; the activity is neither stored nor used, so activity changes
        // have no effect on ads from this loader.
        Preconditions.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final AdSource createFullscreenAd(Context context, AdSourceConfig config) {
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new ChartboostInterstitialAd(applicationContext, config);
    }

    @Override
    public final AdSource createNativeAd(Context context, AdSourceConfig config) {
        throw new IllegalStateException("Chartboost does not support native ad");
    }

    @Override
    public final AdSource createNativeBannerAd(Context context, AdSourceConfig config) {
        throw new IllegalStateException("Chartboost does not support native ad");
    }

    @Override
    public final AdSource createOpenAppAd(Context context, AdSourceConfig config) {
        throw new IllegalStateException("Chartboost does not support open ad");
    }

    @Override
    public final AdSource createRewardedAd(Context context, AdSourceConfig config) {
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        return new ChartboostRewardedAd(applicationContext, config);
    }

    @Override
    public final void initialize(Context context, Map map) {
        // Register a non-behavioral consent before the SDK is started
        GdprConsent consent = new GdprConsent(BehavioralFlag.NON_BEHAVIORAL);
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        SdkHolder sdk = SdkHolder.INSTANCE;
        // The holder is shared with the rest of the SDK, so init runs only once. The second check
        // covers a failed init, in which case consent recording is skipped entirely.
        if (!sdk.isInitialized()) {
            sdk.init(applicationContext);
        }
        if (sdk.isInitialized()) {
            AdTracker config = ((ConfigSource) sdk.cache.configLazy.getValue()).getConfig().tracker;
            if (config != null) {
                String privacyStandard = consent.privacyStandard;
                // A consent without a privacy standard is not stored. Instead an error record goes
                // to the tracker, and any exception from that is swallowed so initialize still
                // continues to the SDK start.
                boolean z = privacyStandard == null || privacyStandard.length() == 0;
                if (z) {
                    try {
                        config.decorateAd(new VastAd(ErrorType.PERSISTENCE_ERROR, "", "", "", 48));
                    } catch (Exception unused) {
                    }
                } else {
                    InputSource inputSource = config.session;
                    inputSource.getClass();
                    // The consents map is keyed by privacy standard, so a second consent for the
                    // same standard replaces the first instead of adding a duplicate.
                    Preconditions.checkNotNullParameter("Added privacy standard: " + consent.privacyStandard + " with consent: " + consent.getValue(), "msg");
                    ((HashMap<String, ConsentOption>) inputSource.consents).put(consent.privacyStandard, consent);

                    SharedPreferences sharedPreferences = (SharedPreferences) inputSource.prefs;
                    if (sharedPreferences != null) {
                        // The whole map is serialized again each time. For example, two standards
                        // give a JSON array of two objects, each holding privacyStandard and
                        // consent. A JSONException on one entry still appends that object,
                        // possibly half filled.
                        JSONArray jsonArray = new JSONArray();
                        Collection<ConsentOption> consentValues = ((HashMap<String, ConsentOption>) inputSource.consents).values();
                        for (ConsentOption consent2 : consentValues) {
                            JSONObject jsonObject = new JSONObject();
                            try {
                                jsonObject.put("privacyStandard", consent2.privacyStandard);
                                jsonObject.put("consent", consent2.getValue());
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            jsonArray.put(jsonObject);
                        }

                        SharedPreferences prefs = (SharedPreferences) inputSource.prefs;
                        if (prefs != null) {
                            // apply() writes asynchronously, so the preference may not be on disk
                            // yet when initialize returns.
                            prefs.edit().putString("privacy_standards", jsonArray.toString()).apply();
                        }
                    }

                }
            }
        }

        Context context2 = context.getApplicationContext();
        Preconditions.checkNotNullExpressionValue(context2, "getApplicationContext(...)");
        // Both credentials are read from the map and cast to String, so a value of another type
        // throws ClassCastException.
        Object appIdValue = map.get("chartboost_app_id");
        Preconditions.checkNotNull(appIdValue);
        String appId = (String) appIdValue;
        Object appSignatureValue = map.get("chartboost_app_signature");
        Preconditions.checkNotNull(appSignatureValue);
        String appSignature = (String) appSignatureValue;
        BitmapDecoder callback = new BitmapDecoder();
        // Setup and start run under the lock on Log2.class, so concurrent initialize calls cannot
        // interleave storing credentials with queuing the start.
        synchronized (Log2.class) {
            SdkHolder holder = SdkHolder.INSTANCE;
            if (!holder.isInitialized()) {
                holder.init(context2);
            }
            if (holder.isInitialized()) {
                // Credentials are only stored while the SDK has not been started yet
                if (!Log2.isStarted()) {
                    SdkCore core = holder.cache;
                    core.getClass();
                    // Once the SDK reports started, credentials are no longer stored here, but
                    // they are still passed to the start task below.
                    core.appId = appId;
                    core.appSignature = appSignature;
                }
                ((Provider) holder.cache.provider()).start();
                SdkStarter starter = (SdkStarter) ((LazyHolder) holder.cache.starterHolder.getValue()).starter.getValue();
                starter.getClass();
                // The start work runs on the starter's executor, so initialize returns before the
                // SDK has finished starting. The BitmapDecoder instance is handed to the task as
                // its callback.
                TaskRunnable task = new TaskRunnable(starter, appId, appSignature, callback, 2);
                starter.executor.execute(task);
            } else {
                // Here the credentials are dropped and only an error is logged.
                Log.e("Chartboost", "Chartboost startWithAppId failed due to DI not being initialized.");
            }
        }
    }
}
