// Stand-in for a shrunk RecyclerView/ViewPager internal that androidx/activity/DispatchRunnable.java uses.
package r1;

public class d_2 {
    public int n;
}
