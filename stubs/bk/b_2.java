// Stand-in for Unity's SCAR adapter banner ad (GMA 21.x): c is the Unity listener, d the banner view.
package bk;

import com.unity3d.scar.adapter.common.IScarAdListenerWrapper;

public final class b_2 {
  public final IScarAdListenerWrapper c;
  public final a_2 d;

  public b_2(IScarAdListenerWrapper listener, a_2 view) {
    this.c = listener;
    this.d = view;
  }
}
