// Stand-in for a shrunk androidx.core (ResourcesCompat.ThemeCompat) internal that com/bumptech/glide/c_2.kt uses.
package f0;

public class ThemeRebaser {
    public static final Object lock = new Object();
    public static boolean rebaseMethodFetched;
    public static java.lang.reflect.Method rebaseMethod;
}
