// Stand-in for a shrunk Material (end-icon delegate) internal that com/google/android/exoplayer2/t2_2.kt uses.
package components;

public interface ManagedComponent {
    void update(boolean force);
}
