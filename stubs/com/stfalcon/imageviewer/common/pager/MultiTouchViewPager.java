// Stand-in for the Stfalcon viewer's MultiTouchViewPager: a ViewPager that ignores the pointer errors of multi-touch and knows when it is idle.
package com.stfalcon.imageviewer.common.pager;

import android.content.Context;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class MultiTouchViewPager extends ViewPager {
  /** True while no page scroll is going on. */
  public boolean V0 = true;

  public MultiTouchViewPager(Context context) {
    super(context);
    addOnPageChangeListener(new SimpleOnPageChangeListener() {
      @Override
      public void onPageScrollStateChanged(int state) {
        V0 = state == SCROLL_STATE_IDLE;
      }
    });
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent ev) {
    try {
      return ev.getPointerCount() <= 1 && super.onInterceptTouchEvent(ev);
    } catch (IllegalArgumentException e) {
      return false;
    }
  }

  @Override
  public boolean onTouchEvent(MotionEvent ev) {
    try {
      return super.onTouchEvent(ev);
    } catch (IllegalArgumentException e) {
      return false;
    }
  }
}
