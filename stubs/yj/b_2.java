// Stand-in for Unity's SCAR adapter banner view (GMA 20.x): the layout it loads into and the Google banner in it.
package yj;

import android.view.ViewGroup;


public final class b_2 {
  public ViewGroup h;
  public z9.g_2 k;

  public b_2(ViewGroup loadLayout, z9.g_2 adView) {
    this.h = loadLayout;
    this.k = adView;
  }
}
