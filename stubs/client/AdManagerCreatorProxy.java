// Stand-in for a shrunk Google Mobile Ads internal (a creator binder proxy) that app/media/util/MediaUtils.java uses.
package client;

import android.os.IBinder;
import android.os.IInterface;

public final class AdManagerCreatorProxy implements IInterface {
  private final IBinder remote;

  public AdManagerCreatorProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }
}
