package app.ads;

import lazy.Lazy;

/**
 * Holds a lazily initialized shared value.
 */
public final class SharedDefaults {
    
    /**
     * INSTANCE has no fields of its own. The shared value is held only in the static defaults.
     */
    public static final SharedDefaults INSTANCE = new SharedDefaults();
    
    public static final Lazy defaults = com.google.android.gms.internal.ads.qb_2.u(EnumValuesProvider.instance);
}
