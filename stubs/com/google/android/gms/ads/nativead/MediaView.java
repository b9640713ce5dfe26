// Stand-in for Google Mobile Ads' MediaView: shows the placeholder's solid "Ad" picture.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import admob.Placeholder;

public class MediaView extends FrameLayout {
  public MediaView(Context context) {
    this(context, null);
  }

  public MediaView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Fills the view with the placeholder picture. */
  public void showPlaceholder() {
    removeAllViews();
    addView(Placeholder.view(getContext()), new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }
}
