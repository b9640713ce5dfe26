// Stand-in for Unity's SCAR adapter banner view (GMA 21.x): the layout it loads into and the Google banner in it.
package bk;

import android.view.ViewGroup;

import admob.BannerView;

public final class a_2 {
  public ViewGroup h;
  public BannerView k;

  public a_2(ViewGroup loadLayout, BannerView adView) {
    this.h = loadLayout;
    this.k = adView;
  }
}
