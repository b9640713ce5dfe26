// Stand-in for OneSignal's SDK object (OneSignalImp): initialising records the app id and the context; nothing is sent.
package com.onesignal.internal;

import android.content.Context;

public final class c_2 {
  private volatile boolean initialized;
  private volatile String appId;
  private volatile Context context;

  public c_2() {}

  /** Records the app id; a later call with another id replaces it, as OneSignal does. */
  public synchronized boolean initWithContext(Context context, String appId) {
    if (appId == null || appId.isEmpty()) {
      throw new IllegalArgumentException("OneSignal app id must not be empty");
    }
    Context app = context.getApplicationContext();
    this.context = app != null ? app : context;
    this.appId = appId;
    this.initialized = true;
    return true;
  }

  public boolean isInitialized() {
    return initialized;
  }

  public String getAppId() {
    return appId;
  }

  public Context getContext() {
    return context;
  }
}
