// Stand-in for a shrunk OneSignal (purchase tracking) internal that com/google/android/exoplayer2/t2_2.kt uses.
package com.onesignal.core.internal.purchases.impl;

public class h_2 {
    public static void a(h_2 tracker) {
    }
}
