// Stand-in for Firebase's FirebaseRemoteConfig: the app's shipped defaults, fetched and activated values kept in the app's files; no server.
package remoteconfig;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.google.android.gms.internal.ads.dy;

import config.ConfigSettings;
import config.ConfigSource;
import configfetch.CacheClient;
import configfetch.ConfigFetcher;
import configfetch.ConfigInfo;
import configfetch.ConfigStorage;
import configstore.ParameterHandler;
import taskutils.TaskUtils;
import tasks.PendingResult;

public final class RemoteConfig implements ConfigSource {
  public final Context context;
  public final Executor executor;
  public final CacheClient fetchedConfigs;
  public final CacheClient activatedConfigs;
  public final CacheClient defaultConfigs;
  public final ConfigStorage metadata;
  public final ConfigFetcher fetchHandler;
  public final ParameterHandler parameterHandler;
  public final dy realtimeHandler;

  public RemoteConfig(Context context, String appName) {
    this.context = context;
    ExecutorService io = Executors.newSingleThreadExecutor(r -> {
      Thread t = new Thread(r, "firebase-remote-config");
      t.setDaemon(true);
      return t;
    });
    this.executor = io;
    String prefix = "frc_" + appName.replaceAll("[^A-Za-z0-9]", "_") + "_firebase_";
    File dir = context.getFilesDir();
    this.fetchedConfigs = new CacheClient(io, new File(dir, prefix + "fetch.json"));
    this.activatedConfigs = new CacheClient(io, new File(dir, prefix + "activate.json"));
    this.defaultConfigs = new CacheClient(io, new File(dir, prefix + "defaults.json"));
    SharedPreferences preferences = context.getSharedPreferences(prefix + "settings", Context.MODE_PRIVATE);
    this.metadata = new ConfigStorage(preferences);
    this.fetchHandler = new ConfigFetcher(io, fetchedConfigs, metadata, null);
    this.parameterHandler = new ParameterHandler(io, activatedConfigs, defaultConfigs);
    this.realtimeHandler = new dy();
  }

  /** Makes the fetched values active when they are newer than the active ones; the result says whether anything changed. */
  @Override
  public PendingResult activate() {
    return TaskUtils.call(() -> {
      ConfigInfo fetched = fetchedConfigs.getBlocking();
      if (fetched == null) {
        return false;
      }
      ConfigInfo active = activatedConfigs.getBlocking();
      // An active set whose fetch time is equal to or later than the fetched one's blocks
      // activation here, while Firebase activates whenever the two fetch times differ.
      if (active != null && !fetched.fetchTime.after(active.fetchTime)) {
        return false;
      }
      // already on the config executor: store at once (put() would queue behind this very task)
      activatedConfigs.putBlocking(fetched);
      return true;
    }, executor);
  }

  public PendingResult fetch() {
    return fetchHandler.fetch().onSuccessTask(executors.DirectExecutor.INSTANCE, unused -> TaskUtils.forResult(null));
  }

  public PendingResult fetchAndActivate() {
    return fetch().onSuccessTask(executor, unused -> activate());
  }

  public PendingResult setConfigSettingsAsync(ConfigSettings settings) {
    return TaskUtils.call(() -> {
      metadata.setConfigSettings(settings);
      return null;
    }, executor);
  }

  public String getString(String key) {
    return parameterHandler.getString(key);
  }

  public boolean getBoolean(String key) {
    return parameterHandler.getBoolean(key);
  }

  public long getLong(String key) {
    return parameterHandler.getLong(key);
  }

  public double getDouble(String key) {
    return parameterHandler.getDouble(key);
  }

  public Map<String, String> getAll() {
    return parameterHandler.getAll();
  }
}
