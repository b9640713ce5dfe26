// Stand-in for the part of FirebaseRemoteConfig that a config update listener calls: activation of fetched values.
package config;

import tasks.PendingResult;

public interface ConfigSource {
  PendingResult activate();
}
