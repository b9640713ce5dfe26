// Stand-in for Google Mobile Ads' NativeAdView: binds a placeholder native ad to the app's views (text views get its text; a click on any asset reports the click).
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import oa.b_2;

public class NativeAdView extends FrameLayout {
  private View headlineView;
  private View bodyView;
  private View callToActionView;
  private View iconView;
  private View starRatingView;
  private MediaView mediaView;
  private AdChoicesView adChoicesView;
  private b_2 nativeAd;

  public NativeAdView(Context context) {
    this(context, null);
  }

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public View getHeadlineView() {
    return headlineView;
  }

  public void setHeadlineView(View view) {
    headlineView = view;
  }

  public View getBodyView() {
    return bodyView;
  }

  public void setBodyView(View view) {
    bodyView = view;
  }

  public View getCallToActionView() {
    return callToActionView;
  }

  public void setCallToActionView(View view) {
    callToActionView = view;
  }

  public View getIconView() {
    return iconView;
  }

  public void setIconView(View view) {
    iconView = view;
  }

  public View getStarRatingView() {
    return starRatingView;
  }

  public void setStarRatingView(View view) {
    starRatingView = view;
  }

  public MediaView getMediaView() {
    return mediaView;
  }

  public void setMediaView(MediaView view) {
    mediaView = view;
  }

  public AdChoicesView getAdChoicesView() {
    return adChoicesView;
  }

  public void setAdChoicesView(AdChoicesView view) {
    adChoicesView = view;
  }

  public b_2 getNativeAd() {
    return nativeAd;
  }

  /** Binds the ad: text assets get their text, the media view its placeholder, and clicks report to the ad. */
  public void setNativeAd(b_2 ad) {
    this.nativeAd = ad;
    // Unlike the real SDK, which leaves filling the asset views to the app, handles clicks itself
    // and counts an impression only once the ad is on screen, this stub writes the text into the
    // views, routes clicks to performClick and records the impression at once.
    setText(headlineView, ad.getHeadline());
    setText(bodyView, ad.getBody());
    setText(callToActionView, ad.getCallToAction());
    if (mediaView != null) {
      mediaView.showPlaceholder();
    }
    for (View view : new View[] {headlineView, bodyView, callToActionView, iconView, mediaView}) {
      if (view != null) {
        view.setOnClickListener(v -> ad.performClick());
      }
    }
    ad.recordImpression();
  }

  private static void setText(View view, String text) {
    if (view instanceof TextView && !(view instanceof Button && text == null)) {
      ((TextView) view).setText(text);
    }
  }

  public void destroy() {
    if (nativeAd != null) {
      nativeAd.destroy();
      nativeAd = null;
    }
  }
}
