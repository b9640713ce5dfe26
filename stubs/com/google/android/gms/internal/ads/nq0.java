// Stand-in for Google Mobile Ads' mediation listener bridge: passes interstitial events to the adapter listener binder c.
package com.google.android.gms.internal.ads;

import android.os.RemoteException;
import android.util.Log;

public final class nq0 implements la.j_2 {
  public final ln c;

  public nq0(ln listener) {
    this.c = listener;
  }

  @Override
  public void onAdOpened() {
    try {
      c.C2();
    } catch (RemoteException e) {
      Log.w("Ads", "#007 Could not call remote method.", e);
    }
  }

  @Override
  public void onAdClosed() {
    try {
      c.zzf();
    } catch (RemoteException e) {
      Log.w("Ads", "#007 Could not call remote method.", e);
    }
  }
}
