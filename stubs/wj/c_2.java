// Stand-in for Unity's SCAR adapter banner view (GMA 19.x): the layout it loads into and the Google banner in it.
package wj;

import android.view.ViewGroup;

import admob.BannerView;

public final class c_2 {
  public ViewGroup g;
  public BannerView j;

  public c_2(ViewGroup loadLayout, BannerView adView) {
    this.g = loadLayout;
    this.j = adView;
  }
}
