// Stand-in for PersistentCookieJar's SharedPrefsCookiePersistor: cookies kept in SharedPreferences across restarts.
package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public final class SharedPrefsCookiePersistor {
  private final SharedPreferences preferences;

  public SharedPrefsCookiePersistor(Context context) {
    this(context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE));
  }

  public SharedPrefsCookiePersistor(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  private static String key(Cookie cookie) {
    return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
  }

  /** A cookie is stored as its Set-Cookie header text; the key holds the origin it is parsed against. */
  private static String encode(Cookie cookie) {
    // Unlike the library, which stores a Base64-serialized cookie, this stub stores the cookie's
    // Set-Cookie text; decode parses it again against the key's origin and silently drops entries
    // whose origin does not parse.
    return cookie.toString();
  }

  private static Cookie decode(String key, String value) {
    int bar = key.lastIndexOf('|');
    String origin = bar > 0 ? key.substring(0, bar) : key;
    HttpUrl url = HttpUrl.parse(origin);
    return url == null ? null : Cookie.parse(url, value);
  }

  public List<Cookie> loadAll() {
    List<Cookie> cookies = new ArrayList<>();
    for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
      Object value = entry.getValue();
      if (value instanceof String) {
        Cookie cookie = decode(entry.getKey(), (String) value);
        if (cookie != null) {
          cookies.add(cookie);
        }
      }
    }
    return cookies;
  }

  public void saveAll(Collection<Cookie> cookies) {
    SharedPreferences.Editor editor = preferences.edit();
    for (Cookie cookie : cookies) {
      editor.putString(key(cookie), encode(cookie));
    }
    editor.commit();
  }

  public void removeAll(Collection<Cookie> cookies) {
    SharedPreferences.Editor editor = preferences.edit();
    for (Cookie cookie : cookies) {
      editor.remove(key(cookie));
    }
    editor.commit();
  }

  public void clear() {
    preferences.edit().clear().commit();
  }
}
