// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings.Builder.
package remoteconfig;

import config.ConfigSettings;
import configfetch.ConfigFetcher;

public final class RemoteConfigBuilder {
  public long fetchTimeoutInSeconds = ConfigFetcher.DEFAULT_FETCH_TIMEOUT;
  public long minimumFetchIntervalInSeconds = ConfigFetcher.DEFAULT_MINIMUM_FETCH_INTERVAL;

  public RemoteConfigBuilder setMinimumFetchIntervalInSeconds(long seconds) {
    if (seconds < 0L) {
      throw new IllegalArgumentException("Minimum interval between fetches has to be a non-negative number. " + seconds + " is an invalid argument");
    }
    minimumFetchIntervalInSeconds = seconds;
    return this;
  }

  public ConfigSettings build() {
    return new ConfigSettings(this);
  }
}
