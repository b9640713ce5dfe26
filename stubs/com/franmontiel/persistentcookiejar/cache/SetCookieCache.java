// Stand-in for PersistentCookieJar's SetCookieCache: cookies in memory, one per name, domain and path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Cookie;

public final class SetCookieCache implements Iterable<Cookie> {
  private final Map<String, Cookie> cookies = new LinkedHashMap<>();

  static String key(Cookie cookie) {
    return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
  }

  /** A newer cookie with the same name, domain and path replaces the older one. */
  public void addAll(Collection<Cookie> newCookies) {
    for (Cookie cookie : newCookies) {
      cookies.remove(key(cookie));
      cookies.put(key(cookie), cookie);
    }
  }

  public void clear() {
    cookies.clear();
  }

  @Override
  public Iterator<Cookie> iterator() {
    return cookies.values().iterator();
  }
}
