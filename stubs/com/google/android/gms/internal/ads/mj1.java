// Stand-in for a shrunk Google Mobile Ads internal that ads/listener/FloatValueSetter.java uses: the video's volume holder (N sets it).
package com.google.android.gms.internal.ads;

public class mj1 {
    public float volume;

    public void N(float volume) {
        this.volume = volume;
    }
}
