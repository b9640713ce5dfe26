// Stand-in for the User Messaging Platform's main-thread handler.
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

public final class z_2 {
  public static final Handler a = new Handler(Looper.getMainLooper());

  private z_2() {}
}
