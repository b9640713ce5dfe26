// Stand-in for a shrunk Play services internal that app/network/TaggedHolder.java uses.
package db;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** A service proxy (zza): zza() obtains the request parcel, zzd(code, parcel) transacts it one-way. */
public class ServiceProxy {
    public final IBinder remote;
    public final String descriptor;

    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    public Parcel zza() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(descriptor);
        return parcel;
    }

    public void zzd(int code, Parcel parcel) throws RemoteException {
        try {
            remote.transact(code, parcel, null, IBinder.FLAG_ONEWAY);
        } finally {
            parcel.recycle();
        }
    }
}
