// Stand-in for the User Messaging Platform's description of an available consent form (none is ever available here).
package com.google.android.gms.internal.consent_sdk;

public final class m_2 {
  public final String formUrl;

  public m_2(String formUrl) {
    this.formUrl = formUrl;
  }
}
