// Stand-in for the Cast SDK's holder of additional session providers, by category.
package com.google.android.gms.internal.cast;

import java.util.LinkedHashMap;
import java.util.Map;

public final class zzbf {
  public final Map<String, Object> providers = new LinkedHashMap<>();

  public void put(String category, Object provider) {
    providers.put(category, provider);
  }

  public Object get(String category) {
    return providers.get(category);
  }
}
