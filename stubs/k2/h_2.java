// Stand-in for a shrunk ViewPager internal that androidx/activity/DispatchRunnable.java (kind 19) uses.
package k2;

public class h_2 {
    private int currentItem;
    private a_2 adapter;

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int item) {
        currentItem = item;
    }

    public a_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(a_2 adapter) {
        this.adapter = adapter;
    }
}
