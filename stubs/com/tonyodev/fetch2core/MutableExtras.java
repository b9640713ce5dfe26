// Stand-in for Fetch2's MutableExtras.
package com.tonyodev.fetch2core;

import java.util.Map;

public class MutableExtras extends Extras {
  public MutableExtras(Map<String, String> data) {
    super(data);
  }

  public MutableExtras() {
    super(null);
  }

  public void putString(String key, String value) {
    data.put(key, value);
  }

  public void putBoolean(String key, boolean value) {
    data.put(key, String.valueOf(value));
  }

  public void putLong(String key, long value) {
    data.put(key, String.valueOf(value));
  }

  public void putInt(String key, int value) {
    data.put(key, String.valueOf(value));
  }

  public void clear() {
    data.clear();
  }
}
