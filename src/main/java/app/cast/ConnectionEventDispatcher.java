/*
 * Forwards session connection events over binder to the session's remote connection callbacks.
 * Each method does nothing when the session has no connectionController. Otherwise it casts that
 * controller to ConnectionControllerProxy, builds a parcel, writes its argument and sends a
 * transaction code, logging any RemoteException instead of throwing it. notifyConnected also tells
 * the remote media client first.
 */
package app.cast;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.cast.zza;
import com.google.android.gms.internal.cast.zzc;

import media.MediaClient;
import status.ConnectionStatus;
import util.Logger;

public final class ConnectionEventDispatcher {
    public final CastSession session;

    public ConnectionEventDispatcher(CastSession session) {
        this.session = session;
    }

    public final void notifyConnected() {
        CastSession session = this.session;
        if(session.connectionController != null) {
            try {
                MediaClient remoteMediaClient = session.remoteMediaClient;
                if(remoteMediaClient != null) {
                    // The local media client is notified before the remote call, so it still runs
                    // if the binder call then fails.
                    remoteMediaClient.onConnected();
                }
                zza connectionControllerProxy = (ConnectionControllerProxy)session.connectionController;
                Parcel parcel = connectionControllerProxy.zza();
                // A null parcelable is written as the argument for code 1.
                zzc.zzc(parcel, null);
                connectionControllerProxy.zzc(1, parcel);
            } catch(RemoteException e) {
                Logger logger = CastSession.logger;
                String name = ConnectionCallbacks.class.getSimpleName();
                // The message is formatted with the callback name and the ConnectionCallbacks
                // class name; the exception is not rethrown, so callers never see binder failures.
                logger.logException(e, "Unable to call %s on %s.", new Object[]{"onConnected", name});
            }
        }
    }

    public final void notifyConnectionFailed(int statusCode) {
        ConnectionCallbacks callbacks = session.connectionController;
        if(callbacks != null) {
            try {
                // The raw status code is wrapped in a ConnectionStatus parcelable before it is
                // written.
                ConnectionStatus status = new ConnectionStatus(statusCode);
                zza proxy = (ConnectionControllerProxy)callbacks;
                Parcel parcel = proxy.zza();
                zzc.zzc(parcel, status);
                proxy.zzc(3, parcel);
            } catch(RemoteException e) {
                CastSession.logger.logException(e, "Unable to call %s on %s.", new Object[]{"onConnectionFailed", ConnectionCallbacks.class.getSimpleName()});
            }
        }
    }

    public final void notifyConnectionSuspended(int reason) {
        ConnectionCallbacks callbacks = session.connectionController;
        if(callbacks != null) {
            try {
                zza proxy = (ConnectionControllerProxy)callbacks;
                Parcel parcel = proxy.zza();
                // Unlike the failure and disconnect paths, the reason is written as a plain int
                // rather than wrapped in a status object, and it is sent as code 2.
                parcel.writeInt(reason);
                proxy.zzc(2, parcel);
            } catch(RemoteException e) {
                CastSession.logger.logException(e, "Unable to call %s on %s.", new Object[]{"onConnectionSuspended", ConnectionCallbacks.class.getSimpleName()});
            }
        }
    }

    public final void notifyDisconnected(int statusCode) {
        ConnectionCallbacks callbacks = session.connectionController;
        if(callbacks != null) {
            try {
                ConnectionStatus status = new ConnectionStatus(statusCode);
                zza proxy = (ConnectionControllerProxy)callbacks;
                Parcel parcel = proxy.zza();
                zzc.zzc(parcel, status);
                proxy.zzc(3, parcel);
            } catch(RemoteException e) {
                CastSession.logger.logException(e, "Unable to call %s on %s.", new Object[]{"onDisconnected", ConnectionCallbacks.class.getSimpleName()});
            }
        }
    }
}
