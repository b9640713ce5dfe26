// Stand-in for the User Messaging Platform's consent update worker: c is its background executor.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class x0_2 {
  public final Executor c = Executors.newSingleThreadExecutor(r -> {
    Thread t = new Thread(r, "ump-update");
    t.setDaemon(true);
    return t;
  });
  /** The consent information this worker updates. */
  public final t0_2 info;

  public x0_2(t0_2 info) {
    this.info = info;
  }
}
