// Stand-in for Unity's SCAR adapter banner ad (GMA 19.x): c is the Unity listener, d the banner view.
package wj;

import com.unity3d.scar.adapter.common.IScarAdListenerWrapper;

public final class d_2 {
  public final IScarAdListenerWrapper c;
  public final c_2 d;

  public d_2(IScarAdListenerWrapper listener, c_2 view) {
    this.c = listener;
    this.d = view;
  }
}
