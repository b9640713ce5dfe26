// Stand-in for a shrunk Google Mobile Ads internal (a creator binder proxy) that app/media/util/MediaUtils.java uses.
package client;

import android.os.IBinder;
import android.os.IInterface;

public final class MobileAdsSettingManagerCreatorProxy implements IInterface {
  private final IBinder remote;

  public MobileAdsSettingManagerCreatorProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }
}
