// Stand-in for a shrunk Material (widget refresh) internal that com/google/android/exoplayer2/t2_2.kt uses.
package widgets;

public interface RefreshableWidget {
    void refresh();
}
