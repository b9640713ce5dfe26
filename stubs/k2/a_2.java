// Stand-in for a shrunk ViewPager (PagerAdapter.getCount) internal that androidx/activity/DispatchRunnable.java (kind 19) uses.
package k2;

public class a_2 {
    public int b() {
        return 0;
    }
}
