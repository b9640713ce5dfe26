// Stand-in for a shrunk Play services ads internal (the binder proxy of op) that app/util4/AppHelper.kt uses.
package com.google.android.gms.internal.ads;

public class mp implements op {
    public final android.os.IBinder remote;

    public mp(android.os.IBinder remote) {
        this.remote = remote;
    }

    @Override
    public android.os.IBinder asBinder() {
        return remote;
    }
}
