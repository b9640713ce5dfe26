/*
 * Receiving side of a binder interface: each incoming transaction code is routed to one of the
 * abstract visibility methods, which subclasses implement.
 */
package app.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zzb;
import com.google.android.gms.internal.cast.zzc;

import wrapper.WrappedObject;

public abstract class AppVisibilityListenerStub extends zzb implements AppVisibilityListener {
    public AppVisibilityListenerStub() {
        super("com.google.android.gms.cast.framework.IAppVisibilityListener");
    }

    @Override // com.google.android.gms.internal.cast.zzb
    public final boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code == 1) {
            WrappedObject visibility = this.getVisibility();
            reply.writeNoException();
            // The result follows the no-exception marker, which is the order the caller reads them
            // in.
            zzc.zze(reply, visibility);
        } else if (code == 2) {
            this.onBackground();
            reply.writeNoException();
        } else if (code == 3) {
            this.onForeground();
            reply.writeNoException();
        } else if (code != 4) {
            return false;
        } else {
            reply.writeNoException();
            reply.writeInt(12451000);
        }
        return true;
    }
}
