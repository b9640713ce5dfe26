// Stand-in for Fetch2's Extras: string key/value data kept with a download.
package com.tonyodev.fetch2core;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class Extras {
  protected final Map<String, String> data;

  public Extras(Map<String, String> data) {
    this.data = new LinkedHashMap<>(data != null ? data : Collections.emptyMap());
  }

  public static Extras empty() {
    return new Extras(null);
  }

  /** The value, or "" when the key is missing. */
  public String getString(String key) {
    return getString(key, "");
  }

  public String getString(String key, String defaultValue) {
    String value = data.get(key);
    return value != null ? value : defaultValue;
  }

  /** Same as getString(key). */
  public String g(String key) {
    return getString(key);
  }

  public boolean getBoolean(String key) {
    return getBoolean(key, false);
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    String value = data.get(key);
    return value != null ? Boolean.parseBoolean(value) : defaultValue;
  }

  public long getLong(String key, long defaultValue) {
    String value = data.get(key);
    if (value == null) {
      return defaultValue;
    }
    try {
      return Long.parseLong(value);
    } catch (NumberFormatException e) {
      return defaultValue;
    }
  }

  public Map<String, String> getMap() {
    return Collections.unmodifiableMap(data);
  }

  public boolean isEmpty() {
    return data.isEmpty();
  }

  public fetchcore.MutableExtras toMutableExtras() {
    return new fetchcore.MutableExtras(new LinkedHashMap<>(data));
  }

  public Extras copy() {
    return new Extras(data);
  }

  public String toJSONString() {
    return new JSONObject(data).toString();
  }

  public static Extras fromJSONString(String json) {
    Map<String, String> map = new LinkedHashMap<>();
    if (json != null && !json.isEmpty()) {
      try {
        JSONObject object = new JSONObject(json);
        for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
          String key = keys.next();
          map.put(key, object.getString(key));
        }
      } catch (JSONException ignored) {
        // unreadable extras are dropped
      }
    }
    return new Extras(map);
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof Extras && ((Extras) other).data.equals(data);
  }

  @Override
  public int hashCode() {
    return data.hashCode();
  }

  @Override
  public String toString() {
    return toJSONString();
  }
}
