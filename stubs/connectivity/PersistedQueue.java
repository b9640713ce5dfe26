// Stand-in for a shrunk Firebase messaging (SharedPreferencesQueue) internal that com/google/android/exoplayer2/t2_2.kt uses.
package connectivity;

public class PersistedQueue {
    public final java.util.ArrayDeque queue = new java.util.ArrayDeque();
    public Object preferences;
    public String separator = ",";
    public Object key;
}
