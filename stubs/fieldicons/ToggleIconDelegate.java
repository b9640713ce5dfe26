// Stand-in for a shrunk Material (clear-text end icon) internal that com/google/android/exoplayer2/t2_2.kt uses.
package fieldicons;

public class ToggleIconDelegate {
    public void animateIcon(boolean animate) {
    }
}
