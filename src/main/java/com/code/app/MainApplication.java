/*
 * Runs process-wide startup for the app. onCreate first calls initDependencies, installs a crash
 * handler and finds its own process name, then returns early in the process whose name ends in
 * ":downloader". In other processes it loads the native libraries and initializes Firebase, push,
 * Crashlytics and Remote Config. It also requests the media-source providers listed in a string
 * resource, starts the downloader, and attaches the app-open ad controller to the activity and
 * process lifecycles. diComponent, downloader and adManager are read only after initDependencies,
 * and each read first throws an uninitialized-property error if the field is still null.
 */
package com.code.app;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import config.ConfigSettings;

import crash.CrashHandler;

import com.quatera.lib.AdManager;
import com.code.app.data.AppConfigRepository;
import com.code.app.downloader.DownloadController;
import com.code.app.downloader.manager.DownloadStateListener;
import com.code.app.view.main.reward.RewardManager;
import com.code.data.utils.DataUtils;
import com.code.data.utils.AppConfigHolder;
import com.code.domain.logic.model.AppAssets;
import com.google.android.gms.internal.ads.dc1;
import com.google.android.gms.internal.ads.dy;
import com.videoreddit.redditdownloader.downloadredditvideo.R;

import share.ShareUtils;

import remoteconfig.ConfigFetchCallback;
import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigBuilder;
import remoteconfig.RemoteConfigComponent;

import configfetch.ConfigFetcher;
import configfetch.ConfigInfo;
import configfetch.ConfigStorage;
import configfetch.FetchType;

import checks.Preconditions;
import lang.StringRules;

import base.BaseApplication;

import app.media.DownloadUtils;

import java.io.IOException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import tasks.ConfigClient;
import tasks.Task;

import kotlin.text.StringsKt;

import app.di.AppComponent;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import firebase.FirebaseApp;
import firebase.FirebaseOptions;
import firebase.OmidAdSession;

import app.media2.ConfigMediaRepository;
import app.media2.ContentMediaRepository;
import app.media2.InstagramMediaSource;
import app.media2.MediaContentLoader;
import app.media2.MediaRepository;
import app.media2.ScraperMediaSource;

import analytics.AnalyticsApi;
import analytics.AnalyticsComponent;

import callables.RemoteConfigCall;
import continuations.TaskContinuation;
import crashlytics.CrashlyticsComponent;
import lazyinject.LazyProvider;
import executors.DirectExecutor;
import fetch.FetchRequest;
import logging.Logging;
import openad.OpenAppActivityCallbacks;
import ads.AppOpenAdController;
import openad.OpenAppLifecycleObserver;
import push.PushServiceHolder;
import support.ConfigUpdateListener;
import support.FetchCompleteListener;
import support.InstallationIdListener;
import support.OpenAppAdCallback;

public final class MainApplication extends BaseApplication {
  public static final int DEFAULT_FLAG;
  /**
   * Provider graph; onCreate null-checks it before every read and throws an uninitialized-property
   * error for "diComp" if it was never set.
   */
  public AppComponent diComponent;

  public LazyProvider ioDispatcher;

  public LazyProvider mainDispatcher;

  public RewardManager rewardHandler;

  public AppConfigHolder appUtils;

  /**
   * onCreate casts this to DownloadController, so any other implementation fails there with a
   * ClassCastException.
   */
  public DownloadStateListener downloader;

  public AppAssets appAssets;

  public AdManager adManager;

  static {
    // A static block runs once, when the class is loaded. It sets the purge periods to 3,600,000
    // ms for RxJava 1 and 3,600 seconds for RxJava 2 and 3, one hour each.
    DEFAULT_FLAG = 0;
    // Purge intervals for the RxJava schedulers
    System.setProperty("rx.scheduler.jdk6.purge-frequency-millis", String.valueOf(60 * 60 * 1000));
    System.setProperty("rx2.purge-period-seconds", String.valueOf(60 * 60));
    System.setProperty("rx3.purge-period-seconds", String.valueOf(60 * 60));
  }

  @Override
  public final void attachBaseContext(Context base) {
    Preconditions.checkNotNullParameter(base, "base");
    // The base context is passed through dc1.F before it reaches super, so the application is
    // built on the returned context instead of the raw one.
    super.attachBaseContext(dc1.F(base));
  }

  @Override
  public final void onConfigurationChanged(Configuration newConfig) {
    Preconditions.checkNotNullParameter(newConfig, "newConfig");
    super.onConfigurationChanged(newConfig);
    // dc1.F runs after super has applied the new configuration, and its return value is discarded.
    dc1.F(this);
  }

  @Override
  public final void onCreate() {
    // Runs first because the fields read later in this method are checked for null and would
    // otherwise throw.
    initDependencies();
    ShareUtils.init(this);

    Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    // The previous default handler goes into CrashHandler together with 1, so the new handler
    // replaces the default while keeping a reference to the old one.
    Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(defaultHandler, 1));
    // Scans the running processes for one whose pid equals this one; if the ActivityManager, the
    // list or a match is missing, processName stays "".
    int pid = android.os.Process.myPid();
    Object activityService = getSystemService(Context.ACTIVITY_SERVICE);
    ActivityManager activityManager = activityService instanceof ActivityManager ? (ActivityManager) activityService : null;
    List<ActivityManager.RunningAppProcessInfo> runningApp = activityManager != null ? activityManager.getRunningAppProcesses() : null;
    String processName = "";
    if (runningApp != null) {
      for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
        if (info.pid == pid) {
          processName = info.processName;
          Preconditions.checkNotNullExpressionValue(processName, "processName");
        }
      }
    }
    com.google.gson.a_2 logger = Logging.logger;
    Object[] logArgs = {processName};
    logger.getClass();
    com.google.gson.a_2.h(logArgs);
    // Only the process named with the ":downloader" suffix stops here. Everything below (native
    // libraries, Firebase, ads, downloader start) runs only in other processes, including one
    // whose name could not be found.
    if (Preconditions.areEqual(processName, "com.videoreddit.redditdownloader.downloadredditvideo:downloader")) return;

    System.loadLibrary("sa");
    // Reading the static Companion field initializes the DataUtils class between the two native
    // library loads.
    DataUtils.Companion.getClass();
    System.loadLibrary("native-lib");

    // Firebase init
    try {
      // All of Firebase setup sits in a catch of Throwable, so a failure is logged and startup
      // continues.
      FirebaseOptions options = FirebaseOptions.fromResource(this);
      Preconditions.checkNotNull(options);
      FirebaseApp.initializeApp(this, options, "[DEFAULT]");
      Object lock = AnalyticsComponent.LOCK;
      ((AnalyticsComponent) FirebaseApp.getInstance().get(AnalyticsApi.class)).getId().addOnCompleteListener(new InstallationIdListener(
          this,
          this,
          0
      ));
    } catch (Throwable e) {
      Log.e("MainApplication", "Firebase initialization failed", e);
      Logging.logger.getClass();
      com.google.gson.a_2.l();
    }

    // Push initialization failures are swallowed the same way, and they don't stop startup.
    try {
      ((com.onesignal.internal.c_2) PushServiceHolder.instance.getValue())
          .initWithContext(this, "ONESIGNAL_APP_ID");
    } catch (Throwable e) {
      Logging.logger.getClass();
      com.google.gson.a_2.l();
    }

    // The null check comes before every diComponent read, not once, and each one throws before any
    // provider is used.
    if (diComponent == null) {
      Preconditions.throwUninitializedProperty("diComp");
      throw null;
    }
    AppConfigRepository configRepository = (AppConfigRepository) diComponent.cookieProvider.get();
    if (diComponent == null) {
      Preconditions.throwUninitializedProperty("diComp");
      throw null;
    }
    AppConfigHolder.setup((AppConfigHolder) diComponent.utilsProvider.get(), null, 3);

    // Media Sources
    String include = getString(R.string.include_services);
    Preconditions.checkNotNullExpressionValue(include, "getString(...)");
    // The resource string is split on commas with exact, case-sensitive matching. For example,
    // "reddit,tiktok" hits the shared case twice and asks workerFactoryProvider twice, while "
    // tiktok" with a leading space matches nothing and falls to default.
    for (String service : (List<String>) StringsKt.split(include, new String[]{","}, false, 0)) {
      switch (service) {
        case "twitter": {
          if (diComponent == null) {
            Preconditions.throwUninitializedProperty("diComp");
            throw null;
          }
          ScraperMediaSource scraper = (ScraperMediaSource) diComponent.analyticsProvider.get();
          break;
        }
        case "twitch": {
          if (diComponent == null) {
            Preconditions.throwUninitializedProperty("diComp");
            throw null;
          }
          ContentMediaRepository twitchSource = (ContentMediaRepository) diComponent.profileProvider.get();
          break;
        }
        case "pinterest": {
          if (diComponent == null) {
            Preconditions.throwUninitializedProperty("diComp");
            throw null;
          }
          ConfigMediaRepository pinterestSource = (ConfigMediaRepository) diComponent.trackerProvider.get();
          break;
        }
        case "instagram": {
          if (diComponent == null) {
            Preconditions.throwUninitializedProperty("diComp");
            throw null;
          }
          MediaRepository instagramSource = (MediaRepository) diComponent.notificationProvider.get();
          break;
        }
        case "facebook": {
          if (diComponent == null) {
            Preconditions.throwUninitializedProperty("diComp");
            throw null;
          }
          InstagramMediaSource facebookSource = (InstagramMediaSource) diComponent.dbProvider.get();
          break;
        }
        // These nine service names share one provider, so adding a service of this kind needs only
        // another case label.
        case "booyah":
        case "triller":
        case "nimotv":
        case "reddit":
        case "tiktok":
        case "tumblr":
        case "kick":
        case "imgur":
        case "omlet": {
          if (diComponent == null) {
            Preconditions.throwUninitializedProperty("diComp");
            throw null;
          }
          MediaContentLoader mediaSource = (MediaContentLoader) diComponent.workerFactoryProvider.get();
          break;
        }
        default:
          break;
      }
    }

    try {
      // A missing component is turned into an explicit NullPointerException so that the catch
      // below logs it, just as it does for an initialize() failure.
      CrashlyticsComponent crashlytics = (CrashlyticsComponent) FirebaseApp.getInstance().get(CrashlyticsComponent.class);
      if (crashlytics == null) {
        throw new NullPointerException("FirebaseCrashlytics component is not present.");
      }
      crashlytics.initialize();
    } catch (Throwable e) {
      Logging.logger.getClass();
      com.google.gson.a_2.l();
    }

    RemoteConfig remoteConfig = ((RemoteConfigComponent) FirebaseApp.getInstance().get(RemoteConfigComponent.class)).getDefault();
    Preconditions.checkNotNullExpressionValue(remoteConfig, "getInstance()");
    RemoteConfigSettingsInit settingsInit = RemoteConfigSettingsInit.INSTANCE;
    RemoteConfigBuilder settingsBuilder = new RemoteConfigBuilder();
    settingsInit.invoke(settingsBuilder);
    ConfigSettings configSettings = new ConfigSettings(settingsBuilder);
    // Settings built by RemoteConfigSettingsInit are applied through a RemoteConfigCall scheduled
    // on the Remote Config executor.
    OmidAdSession.call(new RemoteConfigCall(remoteConfig, configSettings, 3), remoteConfig.executor);

    Context context = remoteConfig.context;
    Map<String, String> defaults = new HashMap<>();
    try {
      Resources resources = context.getResources();
      if (resources == null) {
        Log.e("FirebaseRemoteConfig", "Could not find the resources of the current context while trying to set defaults from an XML.");
      } else {
        // Reads the bundled defaults XML, in which each entry element holds a key and a value.
        XmlPullParser parser = resources.getXml(R.xml.remote_config_defaults);
        String tag = null; String key = null; String value = null;
        // The numbers are XmlPullParser event codes: 1 END_DOCUMENT, 2 START_TAG, 3 END_TAG, 4
        // TEXT. For example, <entry><key>a</key><value>b</value></entry> adds a=b. An entry
        // missing either child is logged and dropped, and key and value reset at every entry end,
        // so parts never carry over into the next entry.
        for (int eventType = parser.getEventType(); eventType != 1; eventType = parser.next()) {
          if (eventType == 2) {
            // The current tag name decides whether the next text event is stored as the key or the
            // value; tag is cleared at each end tag.
            tag = parser.getName();
          } else if (eventType == 3) { if (parser.getName().equals("entry")) { if (key != null && value != null) { defaults.put(key, value); } else { Log.w("FirebaseRemoteConfig", "An entry in the defaults XML has an invalid key and/or value tag."); } key = null; value = null; } tag = null; } else if (eventType == 4) { if (tag != null) { switch (tag) { case "key": key = parser.getText(); break; case "value": value = parser.getText(); break; default: Log.w("FirebaseRemoteConfig", "Encountered an unexpected tag while parsing the defaults XML."); } } } }
      }
    } catch (XmlPullParserException | IOException e) { Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e); }

    ConfigInfo defaultsInfo = null;
    try {
      if (false) {
        throw (JSONException) null;
      }
      Date unusedFetchTime = ConfigInfo.DEFAULTS_FETCH_TIME;
      new JSONObject();
      Date fetchTime = ConfigInfo.DEFAULTS_FETCH_TIME;
      JSONArray abtExperiments = new JSONArray();
      JSONObject personalizationMetadata = new JSONObject();
      JSONObject configs = new JSONObject(defaults);
      // Wraps the parsed defaults in a ConfigInfo with the defaults fetch time, an empty
      // experiments array, empty personalization metadata and 0L.
      defaultsInfo = new ConfigInfo(configs, fetchTime, abtExperiments, personalizationMetadata, 0L);
    } catch (JSONException e) {
      Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
      OmidAdSession.forResult(null);
    }
    // If the JSON step failed, defaultsInfo stays null and no defaults are stored.
    if (defaultsInfo != null) {
      remoteConfig.defaultConfigs.put(defaultsInfo).onSuccessTask(DirectExecutor.INSTANCE, new TaskContinuation(10));
    }

    final ConfigFetcher configFetcher = remoteConfig.fetchHandler;
    ConfigStorage metadata = configFetcher.metadata;
    metadata.getClass();
    long seconds = ConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL;
    // The minimum fetch interval comes from stored preferences and falls back to
    // DEFAULT_MINIMUM_FETCH_INTERVAL when none was saved.
    long minimumFetchInterval = metadata.preferences.getLong("minimum_fetch_interval_in_seconds", seconds);
    // new HashMap copies the fetcher's custom headers, so adding the fetch-type header changes
    // only this request's map and not configFetcher.customHeaders.
    HashMap customHeadersMap = new HashMap(configFetcher.customHeaders);
    customHeadersMap.put("X-Firebase-RC-Fetch-Type", FetchType.BASE.value() + "/1");
    final ConfigClient client = configFetcher.fetchedConfigs.get();
    FetchRequest request = new FetchRequest(configFetcher, minimumFetchInterval, customHeadersMap);
    // Chains the fetch: after the currently fetched configs task, FetchRequest runs on the fetcher
    // executor and continuation 11 runs directly. Then ConfigFetchCallback runs on the Remote
    // Config executor, and FetchCompleteListener is notified with this application.
    Task fetchTask = client.continueWithTask(configFetcher.executor, request).onSuccessTask(DirectExecutor.INSTANCE, new TaskContinuation(11));
    ConfigFetchCallback obj = new ConfigFetchCallback(remoteConfig);
    fetchTask.onSuccessTask(remoteConfig.executor, obj).addOnCompleteListener(new FetchCompleteListener(
            this,
            0
    ));

    ConfigUpdateListener updateListener = new ConfigUpdateListener(remoteConfig, this);
    dy realtimeHandler = remoteConfig.realtimeHandler;
    // The listener is added and realtimeHandler.a() is called inside one lock on the handler, so
    // other code that takes the same lock sees both steps or neither.
    synchronized (realtimeHandler) {
      ((Set) realtimeHandler.b).add(updateListener);
      realtimeHandler.a();
    }

    if (downloader == null) {
      Preconditions.throwUninitializedProperty("downloader");
      throw null;
    }
    // The downloader's handle is passed to DownloadUtils before start() is called.
    DownloadUtils.setup(((DownloadController) downloader).handle);
    if (downloader == null) {
      Preconditions.throwUninitializedProperty("downloader");
      throw null;
    }
    ((DownloadController) downloader).start();

    AdManager adManager = this.adManager;
    if (adManager == null) {
      Preconditions.throwUninitializedProperty("adManager");
      throw null;
    }
    // exclusions and callback are set on the controller before it is registered, so neither
    // lifecycle hook can see them unset. It then receives both per-activity callbacks and
    // process-level lifecycle events.
    AppOpenAdController openApp = (AppOpenAdController) adManager.getOpenApp().get();
    Lifecycle lifecycle = ProcessLifecycleOwner.get().getLifecycle();
    List emptyList = kotlin.collections.CollectionsKt.emptyList();
    OpenAppAdCallback openAppCallback = new OpenAppAdCallback(this);
    openApp.getClass();
    Preconditions.checkNotNullParameter(lifecycle, "lifecycle");
    // An empty exclusions list is passed here.
    openApp.exclusions = emptyList;
    openApp.callback = openAppCallback;
    OpenAppActivityCallbacks activityCallbacks = new OpenAppActivityCallbacks(openApp, 0);
    openApp.application.registerActivityLifecycleCallbacks(activityCallbacks);
    lifecycle.addObserver(new OpenAppLifecycleObserver(openApp));
  }
}
