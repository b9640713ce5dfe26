// Stand-in for Google Mobile Ads' MobileAds: initialisation and the request configuration, kept locally.
package com.google.android.gms.ads;

import android.content.Context;

import java.util.Collections;

import z9.o_2;
import z9.p_2;

public final class MobileAds {
  private static p_2 requestConfiguration = new p_2(-1, -1, null, Collections.emptyList(), o_2.DEFAULT);
  private static boolean initialized;

  private MobileAds() {}

  /**
   * This stub only sets a flag, where the real SDK starts its adapters and ad services.
   */
  public static synchronized void initialize(Context context) {
    initialized = true;
  }

  public static synchronized boolean isInitialized() {
    return initialized;
  }

  public static synchronized void setRequestConfiguration(p_2 configuration) {
    if (configuration == null) {
      throw new IllegalArgumentException("Null passed to setRequestConfiguration.");
    }
    requestConfiguration = configuration;
  }

  public static synchronized p_2 getRequestConfiguration() {
    return requestConfiguration;
  }
}
