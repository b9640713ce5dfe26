// Stand-in for a shrunk Play services ads internal (the binder proxy of dj_2) that app/util4/AppHelper.kt uses.
package com.google.android.gms.internal.ads;

public class bj_2 implements dj_2 {
    public final android.os.IBinder remote;

    public bj_2(android.os.IBinder remote) {
        this.remote = remote;
    }

    @Override
    public android.os.IBinder asBinder() {
        return remote;
    }
}
