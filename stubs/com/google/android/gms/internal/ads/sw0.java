// Stand-in for a shrunk Play services ads internal that app/ads/ActivityResolver.java implements.
package com.google.android.gms.internal.ads;

/** A consumer: takes one object. */
public interface sw0 {
    void zza(Object obj);
}
