// Stand-in for Firebase Remote Config's ConfigUpdate: the keys a realtime update changed.
package config;

import java.util.Collections;
import java.util.Set;

public final class ConfigChange {
  public final Set<String> keys;

  public ConfigChange(Set<String> keys) {
    this.keys = Collections.unmodifiableSet(keys);
  }
}
