// Stand-in for Google Mobile Ads' AdChoicesView: the small "Ad" mark of a native ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

public class AdChoicesView extends FrameLayout {
  public AdChoicesView(Context context) {
    this(context, null);
  }

  public AdChoicesView(Context context, AttributeSet attrs) {
    super(context, attrs);
    TextView mark = new TextView(context);
    mark.setText("Ad");
    addView(mark);
  }
}
