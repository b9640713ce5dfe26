// Stand-in for a shrunk androidx.savedstate (SavedStateRegistryController) internal that app/util3/MiscUtils.kt uses.
package a2;

public class f_2 {
    public final g_2 owner;

    public f_2(g_2 owner) {
        this.owner = owner;
    }
}
