// Stand-in for a shrunk IAB Open Measurement SDK internal (Partner) that app/ads/OmSdkFactory.java uses.
package com.google.android.gms.internal.ads;

/** The integration partner an OM session names: its name and version. */
public class Partner {
    public final String name;
    public final String version;

    public Partner(String name, String version) {
        if (name == null || name.trim().isEmpty()) {
            throw new IllegalArgumentException("Name is null or empty");
        }
        if (version == null || version.trim().isEmpty()) {
            throw new IllegalArgumentException("Version is null or empty");
        }
        this.name = name;
        this.version = version;
    }
}
