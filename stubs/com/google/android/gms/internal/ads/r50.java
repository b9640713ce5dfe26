// Stand-in for a shrunk Play services ads internal that app/ads/ActivityResolver.java implements.
package com.google.android.gms.internal.ads;

/** A supplier: hands out a new object on each call. */
public interface r50 {
    Object zza_4();
}
