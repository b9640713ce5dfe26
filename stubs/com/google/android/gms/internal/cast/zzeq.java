// Stand-in for the Cast SDK's small optional holder: zzb(value) wraps a value (null gives no holder), zza() reads it.
package com.google.android.gms.internal.cast;

public final class zzeq {
  private final Object value;

  private zzeq(Object value) {
    this.value = value;
  }

  public static zzeq zzb(Object value) {
    return value == null ? null : new zzeq(value);
  }

  public Object zza() {
    return value;
  }
}
