// Stand-in for the User Messaging Platform's internal provider: zza() gives the instance.
package com.google.android.gms.internal.consent_sdk;

public interface p0_2 {
  Object zza();
}
