// Stand-in for a shrunk Fragment internal (BackStackRecord) that com/code/app/view/more/settings/SettingsActivity.java uses.
package androidx.fragment.app;

public class a_2 {
    public final FragmentTransaction transaction;

    public a_2(a1_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** Adds an op: 1 add, 2 replace, 3 remove. */
    public void c(int containerId, Fragment fragment, String tag, int op) {
        if (op == 2) {
            transaction.replace(containerId, fragment, tag);
        } else if (op == 3) {
            transaction.remove(fragment);
        } else {
            transaction.add(containerId, fragment, tag);
        }
    }

    /** Commits; true allows state loss. */
    public int f(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
