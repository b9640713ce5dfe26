// Stand-in for Unity's SCAR adapter ad holder: keeps the loaded Google ad (a; d(ad) stores it).
package com.unity3d.scar.adapter.common;

public final class ScarAdHolder {
  public Object a;

  public void d(Object ad) {
    this.a = ad;
  }
}
