// Stand-in for a shrunk AppCompat internal (AppCompatActivity) that com/code/app/view/more/settings/SettingsActivity.java uses.
package androidx.appcompat.app;

/** AppCompatActivity with the shrunk accessor names: g() delegate, e() fragment manager, h() action bar. */
public class r_2 extends AppCompatActivity {
    public z_2 g() {
        return new z_2(getDelegate());
    }

    public androidx.fragment.app.a1_2 e() {
        return new androidx.fragment.app.a1_2(getSupportFragmentManager());
    }

    public c_2 h() {
        ActionBar bar = getSupportActionBar();
        return bar == null ? null : new c_2(bar);
    }
}
