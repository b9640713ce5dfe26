// Stand-in for a shrunk AppCompat internal (ActionBar) that com/code/app/view/more/settings/SettingsActivity.java uses.
package androidx.appcompat.app;

public class c_2 {
    public final ActionBar bar;

    public c_2(ActionBar bar) {
        this.bar = bar;
    }

    /** setDisplayHomeAsUpEnabled */
    public void m(boolean enabled) {
        bar.setDisplayHomeAsUpEnabled(enabled);
    }
}
