// Stand-in for the User Messaging Platform's ConsentInformation: kept in SharedPreferences; every update answers "not required".
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.content.SharedPreferences;

public final class t0_2 {
  /** ConsentStatus values. */
  public static final int UNKNOWN = 0;
  public static final int NOT_REQUIRED = 1;
  public static final int REQUIRED = 2;

  /** The store: b is the SharedPreferences with "consent_status". */
  public static final class Store {
    public final SharedPreferences b;

    Store(SharedPreferences preferences) {
      this.b = preferences;
    }
  }

  public final Store a;
  public final x0_2 b;
  /** Lock for e. */
  public final Object d = new Object();
  /** Whether an update was requested (the status is read only then). */
  public boolean e;

  public t0_2(Context context) {
    this.a = new Store(context.getSharedPreferences("__GOOGLE_FUNDING_CHOICE_SDK_INTERNAL__", Context.MODE_PRIVATE));
    this.b = new x0_2(this);
  }

  /** Records the answer of an update: consent is not required here. */
  public void applyUpdate() {
    a.b.edit().putInt("consent_status", NOT_REQUIRED).apply();
  }

  public int getConsentStatus() {
    synchronized (d) {
      return e ? a.b.getInt("consent_status", UNKNOWN) : UNKNOWN;
    }
  }

  public void reset() {
    a.b.edit().clear().apply();
    synchronized (d) {
      e = false;
    }
  }
}
