// Stand-in for a shrunk Google Mobile Ads internal that com/quatera/lib/ComponentRuntime.java uses.
package com.google.android.gms.internal.ads;

public final class ug1 {
    private ug1() {
    }

    /** The provider, memoized (here: as given). */
    public static zg1 b(zg1 provider) {
        return provider;
    }
}
