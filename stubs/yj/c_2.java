// Stand-in for Unity's SCAR adapter banner ad (GMA 20.x): c is the Unity listener, d the banner view.
package yj;

import com.unity3d.scar.adapter.common.IScarAdListenerWrapper;

public final class c_2 {
  public final IScarAdListenerWrapper c;
  public final b_2 d;

  public c_2(IScarAdListenerWrapper listener, b_2 view) {
    this.c = listener;
    this.d = view;
  }
}
