// Stand-in for a shrunk Material (SideSheetBehavior settle runnable) internal that com/google/android/exoplayer2/t2_2.kt uses.
package connectivity;

public class SettleTracker {
    public boolean posted;
    public Object sheetBehavior;
    public int targetState;

    public void settleTo(int state) {
        targetState = state;
    }
}
