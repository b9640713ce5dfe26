// Stand-in for Firebase Remote Config's ConfigGetParameterHandler: reads a key from the activated values, then the defaults.
package configstore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import configfetch.CacheClient;
import configfetch.ConfigInfo;
import remoteconfig.ConfigListener;

public final class ParameterHandler {
  public final Executor executor;
  public final CacheClient activatedConfigs;
  public final CacheClient defaultConfigs;
  public final Set<ConfigListener> listeners = new LinkedHashSet<>();

  public ParameterHandler(Executor executor, CacheClient activatedConfigs, CacheClient defaultConfigs) {
    this.executor = executor;
    this.activatedConfigs = activatedConfigs;
    this.defaultConfigs = defaultConfigs;
  }

  public static ConfigInfo getConfigsFromCache(CacheClient cache) {
    return cache.getBlocking();
  }

  private static String stringFrom(CacheClient cache, String key) {
    ConfigInfo info = cache.getBlocking();
    return info == null ? null : info.configs.optString(key, null);
  }

  /** The activated value, else the default, else "" (as Firebase answers a missing key). */
  public String getString(String key) {
    String value = stringFrom(activatedConfigs, key);
    if (value != null) {
      ConfigInfo info = activatedConfigs.getBlocking();
      synchronized (listeners) {
        for (ConfigListener listener : listeners) {
          executor.execute(() -> listener.accept(key, info));
        }
      }
      return value;
    }
    value = stringFrom(defaultConfigs, key);
    return value != null ? value : "";
  }

  /**
   * Accepts true, 1, yes and on in any case; Firebase also accepts t and y, and falls back to the
   * default when the activated value is neither true nor false.
   */
  public boolean getBoolean(String key) {
    String value = getString(key);
    return value.equalsIgnoreCase("true") || value.equals("1") || value.equalsIgnoreCase("yes") || value.equalsIgnoreCase("on");
  }

  /**
   * Here an activated value that is not a number gives 0, where Firebase tries the default next.
   */
  public long getLong(String key) {
    try {
      return Long.parseLong(getString(key).trim());
    } catch (NumberFormatException e) {
      return 0L;
    }
  }

  public double getDouble(String key) {
    try {
      return Double.parseDouble(getString(key).trim());
    } catch (NumberFormatException e) {
      return 0d;
    }
  }

  /** Every key of the defaults and the activated values, the activated value winning. */
  public Map<String, String> getAll() {
    Map<String, String> all = new HashMap<>();
    for (CacheClient cache : new CacheClient[] {defaultConfigs, activatedConfigs}) {
      ConfigInfo info = cache.getBlocking();
      if (info != null) {
        for (Iterator<String> keys = info.configs.keys(); keys.hasNext(); ) {
          String key = keys.next();
          all.put(key, info.configs.optString(key));
        }
      }
    }
    return all;
  }
}
