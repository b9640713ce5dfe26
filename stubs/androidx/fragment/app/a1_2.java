// Stand-in for a shrunk Fragment internal (FragmentManager) that com/code/app/view/more/settings/SettingsActivity.java uses.
package androidx.fragment.app;

public class a1_2 {
    public final FragmentManager manager;

    public a1_2(FragmentManager manager) {
        this.manager = manager;
    }
}
