// Stand-in for a shrunk Google Mobile Ads internal (the IOfflineUtilsCreator binder proxy) that app/media/util/MediaUtils.java uses.
package com.google.android.gms.internal.ads;

import android.os.IBinder;

public final class gp implements ip {
  private final IBinder remote;

  public gp(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public IBinder asBinder() {
    return remote;
  }
}
