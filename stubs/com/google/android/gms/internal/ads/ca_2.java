// Stand-in for a shrunk Play services ads internal (ad data processing failure) that app/ads/BridgeWebViewClient.java catches.
package com.google.android.gms.internal.ads;

public class ca_2 extends Exception {
    public ca_2(String message) {
        super(message);
    }
}
