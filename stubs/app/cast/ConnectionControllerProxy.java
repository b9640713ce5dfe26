// Stand-in for a shrunk Cast internal (the binder proxy of the connection callbacks) that app/cast/ConnectionEventDispatcher uses.
package app.cast;

import android.os.IBinder;

import com.google.android.gms.internal.cast.zza;

public final class ConnectionControllerProxy extends zza implements ConnectionCallbacks {
  public ConnectionControllerProxy(IBinder remote) {
    super(remote, "com.google.android.gms.cast.framework.ISessionProxy");
  }
}
