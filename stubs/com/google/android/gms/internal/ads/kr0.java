// Stand-in for a shrunk Play services ads internal that app/util/android/ShareUtils.kt uses.
package com.google.android.gms.internal.ads;

public class kr0 {
    public kr0(int kind) {
    }
}
