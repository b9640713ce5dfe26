// Stand-in for Firebase Remote Config's ConfigRealtimeHandler: keeps the realtime listeners; with no server no update ever arrives.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;
import java.util.Set;

import config.ConfigUpdateHandler;

public final class dy {
  /** The registered realtime listeners. */
  public final Set<ConfigUpdateHandler> b = new LinkedHashSet<>();
  private boolean started;

  /** Starts realtime listening when a listener is registered; here that only marks it started. */
  public synchronized void a() {
    if (!b.isEmpty()) {
      started = true;
    }
  }

  public synchronized boolean isStarted() {
    return started;
  }

  public synchronized void remove(ConfigUpdateHandler listener) {
    b.remove(listener);
    if (b.isEmpty()) {
      started = false;
    }
  }
}
