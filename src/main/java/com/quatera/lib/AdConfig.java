/*
 * Base state for one ad: weight, loading/loaded/showing flags, a retry limit of 5 and a 300000 ms
 * (five-minute) timeout. Subclasses decide whether the ad is enabled and available.
 */
package com.quatera.lib;

public abstract class AdConfig {
    public int weight;

    public boolean isLoading;
    public boolean hasLoaded;
    public boolean isShowing;
    public int retryLimit = 5;
    public long timeoutMillis = 300000L;

    /** The name the start-up code asks by: isEnabled. */
    public final boolean isAdEnabled() { return isEnabled(); }

    public abstract boolean isEnabled();
    public abstract boolean isAvailable();
}
