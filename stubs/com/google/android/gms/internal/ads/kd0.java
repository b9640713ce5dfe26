// Stand-in for a shrunk Google Mobile Ads internal that ads/listener/FloatValueSetter.java uses: a consumer of one value.
package com.google.android.gms.internal.ads;

public interface kd0 {
    void zza(Object value);
}
