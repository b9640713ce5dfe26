// Stand-in for the User Messaging Platform's component: one per app, l gives the ConsentInformation, f the form loader.
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.content.Context;

public final class c_2 {
  private static c_2 instance;

  public final p0_2 l;
  public final p0_2 f;

  private c_2(Context context) {
    Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    t0_2 information = new t0_2(app);
    d_2 component = new d_2(app instanceof Application ? (Application) app : null);
    l_2 loader = new l_2(() -> component);
    this.l = () -> information;
    this.f = () -> loader;
  }

  public static synchronized c_2 d(Context context) {
    if (instance == null) {
      instance = new c_2(context);
    }
    return instance;
  }
}
