// Stand-in for a shrunk androidx.core (ViewCompat.UnhandledKeyEventManager) internal that com/bumptech/glide/c_2.kt uses.
package androidx.core.view;

public class d1_2 {
    public java.lang.ref.WeakReference c;
    public android.util.SparseArray b;

    public static void b(android.view.View view) {
    }
}
