// Stand-in for a shrunk androidx.viewpager internal (PagerAdapter under its shrunk member names) that app/util4/BannerPagerAdapter.java uses.
package pager;

import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class BasePagerAdapter extends PagerAdapter {
    /** finishUpdate */
    public void finishUpdate(Object container) {
    }

    /** getPageWidth for every page */
    public float getPageWidth() {
        return 1f;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        finishUpdate((Object) container);
    }

    @Override
    public float getPageWidth(int position) {
        return getPageWidth();
    }
}
