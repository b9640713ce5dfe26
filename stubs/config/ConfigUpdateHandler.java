// Stand-in for Firebase Remote Config's ConfigUpdateListener (realtime updates).
package config;

public interface ConfigUpdateHandler {
  void onUpdated(ConfigChange change);

  void onFailure(ConfigError error);
}
