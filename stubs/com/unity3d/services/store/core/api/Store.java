// Stand-in for Unity Ads' store bridge: a(operationId, message) records a store event (no web bridge runs here).
package com.unity3d.services.store.core.api;

import java.util.ArrayList;
import java.util.List;

public final class Store {
  public static final List<String> events = new ArrayList<>();

  private Store() {}

  public static synchronized void a(Integer operationId, String message) {
    events.add(operationId + ": " + message);
  }
}
