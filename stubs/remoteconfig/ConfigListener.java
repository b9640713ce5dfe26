// Stand-in for Firebase Remote Config's personalization listener: told which activated value a key was read from.
package remoteconfig;

import configfetch.ConfigInfo;

public interface ConfigListener {
  void accept(String key, ConfigInfo container);
}
