// Stand-in for a shrunk Play services ads internal (the binder proxy of at) that app/util4/AppHelper.kt uses.
package com.google.android.gms.internal.ads;

public class ys implements at {
    public final android.os.IBinder remote;

    public ys(android.os.IBinder remote) {
        this.remote = remote;
    }

    @Override
    public android.os.IBinder asBinder() {
        return remote;
    }
}
