// Stand-in for the User Messaging Platform's internal error: a() gives the FormError.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

public final class s0_2 extends Exception {
  public final int code;

  public s0_2(int code, String message) {
    super(message);
    this.code = code;
  }

  public FormError a() {
    return new FormError(code, getMessage());
  }
}
