// Stand-in for Unity's SCAR adapter banner view (GMA 19.x): the layout it loads into and the Google banner in it.
package wj;

import android.view.ViewGroup;


public final class c_2 {
  public ViewGroup g;
  public z9.g_2 j;

  public c_2(ViewGroup loadLayout, z9.g_2 adView) {
    this.g = loadLayout;
    this.j = adView;
  }
}
