// Stand-in for Firebase Remote Config's FirebaseRemoteConfigSettings.
package config;

import remoteconfig.RemoteConfigBuilder;

public final class ConfigSettings {
  public final long fetchTimeoutInSeconds;
  public final long minimumFetchIntervalInSeconds;

  public ConfigSettings(RemoteConfigBuilder builder) {
    this.fetchTimeoutInSeconds = builder.fetchTimeoutInSeconds;
    this.minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
  }
}
