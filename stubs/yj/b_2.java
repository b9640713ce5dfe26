// Stand-in for Unity's SCAR adapter banner view (GMA 20.x): the layout it loads into and the Google banner in it.
package yj;

import android.view.ViewGroup;

import admob.BannerView;

public final class b_2 {
  public ViewGroup h;
  public BannerView k;

  public b_2(ViewGroup loadLayout, BannerView adView) {
    this.h = loadLayout;
    this.k = adView;
  }
}
