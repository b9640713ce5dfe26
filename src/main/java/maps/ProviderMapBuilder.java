package maps;

import inject.InstanceProvider;

import java.util.LinkedHashMap;

/**
 * Collects key to provider entries in the order they are put; a key may be put only once.
 */
public final class ProviderMapBuilder {
  public final LinkedHashMap<Object, InstanceProvider> entries = new LinkedHashMap<>();

  public final ProviderMapBuilder put(Object key, InstanceProvider provider) {
    if (key == null) throw new NullPointerException("key");
    if (provider == null) throw new NullPointerException("provider");
    if (entries.containsKey(key)) {
      throw new IllegalArgumentException("Duplicate key: " + key);
    }
    entries.put(key, provider);
    return this;
  }
}
