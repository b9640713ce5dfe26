// Stand-in for the User Messaging Platform's pending form-load callback: a(error) reports a load failure.
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.FormError;

import consent.FormErrorListener;

public final class j_2 {
  private final FormErrorListener onError;

  public j_2(FormErrorListener onError) {
    this.onError = onError;
  }

  public void a(FormError error) {
    if (onError != null) {
      onError.a(error);
    }
  }
}
