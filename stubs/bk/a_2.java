// Stand-in for Unity's SCAR adapter banner view (GMA 21.x): the layout it loads into and the Google banner in it.
package bk;

import android.view.ViewGroup;


public final class a_2 {
  public ViewGroup h;
  public z9.g_2 k;

  public a_2(ViewGroup loadLayout, z9.g_2 adView) {
    this.h = loadLayout;
    this.k = adView;
  }
}
