// Stand-in for Google Mobile Ads' mediation adapter listener binder: zzf() ad closed, C2() ad opened.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface ln {
  void zzf() throws RemoteException;

  void C2() throws RemoteException;
}
