// Stand-in for the User Messaging Platform's consent form loader: c holds the available form (none, consent being not required), a gives the form component.
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.atomic.AtomicReference;

public final class l_2 {
  public final AtomicReference<m_2> c = new AtomicReference<>();
  public final p0_2 a;

  public l_2(p0_2 formComponent) {
    this.a = formComponent;
  }
}
