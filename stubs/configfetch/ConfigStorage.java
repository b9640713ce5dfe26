// Stand-in for Firebase Remote Config's ConfigMetadataClient: fetch settings and fetch history in SharedPreferences.
package configfetch;

import android.content.SharedPreferences;

import java.util.Date;

import config.ConfigSettings;

public final class ConfigStorage {
  public static final int LAST_FETCH_STATUS_SUCCESS = -1;

  public final SharedPreferences preferences;

  public ConfigStorage(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public long getMinimumFetchIntervalInSeconds() {
    return preferences.getLong("minimum_fetch_interval_in_seconds", ConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL);
  }

  /**
   * Unlike Firebase, which writes these settings under a lock, this stub writes them with no
   * synchronization.
   */
  public void setConfigSettings(ConfigSettings settings) {
    preferences.edit()
        .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
        .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
        .commit();
  }

  public void updateLastFetchAsSucceeded(Date fetchTime) {
    preferences.edit()
        .putInt("last_fetch_status", LAST_FETCH_STATUS_SUCCESS)
        .putLong("last_fetch_time_in_millis", fetchTime.getTime())
        .commit();
  }
}
