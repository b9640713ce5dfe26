// Stand-in for a shrunk androidx.core (ResourcesCompat.ThemeCompat) internal that com/bumptech/glide/c_2.kt uses.
package f0;

public class ThemeRebaserApi29 {
    public static void rebase(android.content.res.Resources.Theme theme) {
        androidx.core.content.res.ResourcesCompat.ThemeCompat.rebase(theme);
    }
}
