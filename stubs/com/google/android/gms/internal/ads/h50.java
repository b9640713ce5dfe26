// Stand-in for a shrunk IAB Open Measurement SDK internal (Partner, as the SDK's own) that app/ads/OmImpressionTracker.java uses.
package com.google.android.gms.internal.ads;

public class h50 extends Partner {
    public h50(String name, String version) {
        super(name, version);
    }
}
