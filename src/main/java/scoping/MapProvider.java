package scoping;

import inject.InstanceProvider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Provides an unmodifiable map from each key to the provider bound to it, in insertion order.
 */
public final class MapProvider<K, V> implements InstanceProvider<Map<K, InstanceProvider<V>>> {
  private final Map<K, InstanceProvider<V>> contributions;

  public MapProvider(LinkedHashMap<K, InstanceProvider<V>> contributions) {
    this.contributions = Collections.unmodifiableMap(contributions);
  }

  @Override
  public Map<K, InstanceProvider<V>> get() {
    return contributions;
  }
}
