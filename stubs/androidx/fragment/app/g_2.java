// Stand-in for a shrunk view-binding holder (the shrinker merged several ViewBindings into androidx.fragment.app.g_2) that com/code/app/view/more/MoreTabFragment.java and com/code/app/view/main/reward/CongratulationFragment.java use.
package androidx.fragment.app;

/** b is the root view; c..f the bound child views, in the order the binding's constructor takes them. */
public class g_2 {
    public final Object b;
    public final Object c;
    public final Object d;
    public final Object e;
    public final Object f;

    public g_2(Object root, Object first, Object second, Object third, Object fourth, int kind, int unused) {
        this.b = root;
        this.c = first;
        this.d = second;
        this.e = third;
        this.f = fourth;
    }
}
