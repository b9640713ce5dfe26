// Stand-in for the User Messaging Platform's form component: a is the application it builds forms for.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;

public final class d_2 {
  public final Application a;

  public d_2(Application application) {
    this.a = application;
  }
}
