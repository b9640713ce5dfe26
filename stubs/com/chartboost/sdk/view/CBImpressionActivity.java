// Stand-in for Chartboost's CBImpressionActivity: the full-screen activity an ad impression is shown in (the placeholder "Ad"; closing finishes it).
package com.chartboost.sdk.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import admob.Placeholder;

public class CBImpressionActivity extends Activity {
  private FrameLayout container;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    container = new FrameLayout(this);
    TextView ad = Placeholder.view(this);
    ad.setOnClickListener(v -> finish());
    container.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    setContentView(container);
  }

  /** The view group an impression's view is attached to. */
  public ViewGroup getContainer() {
    return container;
  }
}
