// Stand-in for a shrunk androidx.savedstate (SavedStateRegistryOwner) internal that app/util3/MiscUtils.kt uses.
package a2;

public interface g_2 {
}
