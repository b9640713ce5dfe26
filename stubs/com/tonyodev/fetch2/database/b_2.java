// Stand-in for the User Messaging Platform's form builder (named so by the caller): d gives a form for the available form description.
package com.tonyodev.fetch2.database;

import android.app.Application;

import com.google.android.gms.internal.consent_sdk.k_2;
import com.google.android.gms.internal.consent_sdk.m_2;
import com.google.android.gms.internal.consent_sdk.o_2;
import com.google.android.gms.internal.consent_sdk.p0_2;

public final class b_2 {
  public final p0_2 d;

  public b_2(Application application, m_2 availableForm) {
    this.d = () -> new k_2(application, new o_2(application));
  }
}
