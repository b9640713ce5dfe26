// Stand-in for the Stfalcon viewer's ImageViewerView: the pager of images with the caller's overlay on top.
package com.stfalcon.imageviewer.viewer.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

import com.stfalcon.imageviewer.common.pager.MultiTouchViewPager;

import gallery.ImageGallery;
import viewer.ImageViewerConfig;

/**
 * Unlike the library's viewer, which can animate opening and closing from a transition image and
 * close on a vertical swipe, this stub only shows the pager with the overlay, and d() closes at
 * once without animation.
 */
public final class ImageViewerView extends FrameLayout {
  public final MultiTouchViewPager pager;
  /** The gallery adapter. */
  public ImageGallery k0;
  private View overlayView;
  /** Runs when the viewer closes (the dialog dismisses itself). */
  public Runnable onClose;

  public ImageViewerView(Context context) {
    super(context);
    pager = new MultiTouchViewPager(context);
    pager.setId(View.generateViewId());
    addView(pager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
  }

  public void setUp(ImageViewerConfig config) {
    setBackgroundColor(config.backgroundColor);
    k0 = new ImageGallery(getContext(), config.images, config.imageLoader, config.holderFactory, config.zoomingAllowed);
    pager.setAdapter(k0);
    pager.setCurrentItem(Math.max(0, Math.min(config.startPosition, config.images.size() - 1)), false);
    if (config.imageChangeListener != null) {
      pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
          config.imageChangeListener.onImageChange(position);
        }
      });
    }
    if (config.overlayView != null) {
      overlayView = config.overlayView;
      if (overlayView.getParent() instanceof ViewGroup) {
        ((ViewGroup) overlayView.getParent()).removeView(overlayView);
      }
      addView(overlayView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
  }

  public int getCurrentPosition$mediaviewer_release() {
    return pager.getCurrentItem();
  }

  public int getCurrentPosition() {
    return pager.getCurrentItem();
  }

  /** Whether the current page is zoomed in. */
  public boolean e() {
    return k0 != null && k0.isScaled(getCurrentPosition());
  }

  /** Closes the viewer. */
  public void d() {
    if (onClose != null) {
      onClose.run();
    }
  }
}
